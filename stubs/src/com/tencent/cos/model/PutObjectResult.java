// Stand-in for the COS cloud storage SDK's upload result (com.tencent.cos.model): the request's
// id, the stored object's address (null on failure), the error code and message.
package com.tencent.cos.model;

public class PutObjectResult {
    public String request_id;
    public String access_url;
    public int code;
    public String msg = "";
}
