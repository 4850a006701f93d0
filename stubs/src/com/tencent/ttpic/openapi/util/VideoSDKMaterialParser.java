// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// reads a material folder: its JSON description (<folder>/<name>.json) names the lips LUT and
// the SDK modules it depends on.
package com.tencent.ttpic.openapi.util;

import com.tencent.ttpic.openapi.model.VideoMaterial;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class VideoSDKMaterialParser {
    public static VideoMaterial parseVideoMaterial(String folder, String name, Object extension) {
        String lipsLut = "";
        List<String> dependencies = new ArrayList<>();
        File file = new File(folder, name + ".json");
        if (file.isFile()) {
            try (FileInputStream in = new FileInputStream(file)) {
                byte[] bytes = new byte[(int) file.length()];
                int read = 0;
                while (read < bytes.length) {
                    int n = in.read(bytes, read, bytes.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                JSONObject json = new JSONObject(new String(bytes, 0, read, "UTF-8"));
                lipsLut = json.optString("lipsLutPath", "");
                JSONArray deps = json.optJSONArray("dependencies");
                for (int i = 0; deps != null && i < deps.length(); i++) {
                    dependencies.add(deps.getString(i));
                }
            } catch (Exception e) {
                // An unreadable description leaves the material without extras.
            }
        }
        return new VideoMaterial(folder, lipsLut, dependencies);
    }
}
