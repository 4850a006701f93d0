/*
 * Loads an XML file from the classpath path /assets/<fileName>, parses it into a DOM Document, and
 * passes it to onLoadFile, which subclasses override to interpret it.
 */
package com.tencent.melonteam.raf.framework.config;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class XmlDefinitionReader {

    public void load(String fileName) {
        loadFile(fileName);
    }

    protected void onLoadFile(Document doc) {

    }

    /**
     * Every failure is printed and swallowed, including a missing resource (a null stream that
     * parse rejects), a parse error or an exception thrown by onLoadFile. load therefore returns
     * normally and gives the caller no sign of failure.
     */
    private void loadFile(String fileName){
        InputStream is = null;
        try {
            is = this.getClass().getResourceAsStream("/assets/"+fileName);
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(is);
            onLoadFile(doc);
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            // Errors while closing the stream are ignored.
            try {
                if (is != null)
                    is.close();
            } catch(Exception ex) {}
        }
    }
}
