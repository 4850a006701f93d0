/*
 * Turns an XML module configuration into ModuleDefinition objects and registers each one with the
 * registry given to the constructor. It reads the first module-config element and walks only its
 * first direct child named modules, ignoring case. For each module child it collects the mid,
 * clsname and scope attributes, plus name/ref pairs from its property children. Modules with an
 * empty or missing mid are skipped. No dependency list is read, so each definition gets an empty
 * dependsOn array.
 */
package com.tencent.melonteam.raf.framework.config;

import android.text.TextUtils;

import com.tencent.melonteam.raf.framework.factory.IModuleDefinitionRegistry;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlModuleDefinitionReader extends XmlDefinitionReader {

    IModuleDefinitionRegistry mRegistry=null;
    public XmlModuleDefinitionReader(IModuleDefinitionRegistry registry) {
        this.mRegistry = registry;
    }

    @Override
    protected void onLoadFile(Document doc) {
        if(mRegistry == null){
            return;
        }
        // If the document has no module-config element, item(0) is null and the next line throws
        // NullPointerException, which the base loader catches and prints.
        Node root = doc.getElementsByTagName("module-config").item(0);
        NodeList configList = root.getChildNodes();
        for(int i=0;i<configList.getLength();i++){
            Node nodeModules = configList.item(i);
            String name = nodeModules.getNodeName();
            // Child lists include whitespace text nodes named "#text". These are skipped here like
            // any element that is not modules.
            if(!"modules".equalsIgnoreCase(name)){
                continue;
            }
            NodeList modules = nodeModules.getChildNodes();
            for(int j=0;j<modules.getLength();j++){
                Node module = modules.item(j);
                if(!"module".equalsIgnoreCase(module.getNodeName())){
                    continue;
                }
                NamedNodeMap map = module.getAttributes();
                if(map == null){
                    continue;
                }
                String mid = null;
                String clsname = null;
                // A missing scope attribute stays null, so ModuleDefinition keeps its lazy
                // singleton default.
                String scope =null;
                for(int k=0;k<map.getLength();k++){
                    String mapName = map.item(k).getNodeName();
                    if("mid".equalsIgnoreCase(mapName)){
                        mid = map.item(k).getNodeValue();
                    }else if("clsname".equalsIgnoreCase(mapName)){
                        clsname = map.item(k).getNodeValue();
                    }else if("scope".equalsIgnoreCase(mapName)){
                        scope = map.item(k).getNodeValue();
                    }

                }
                //property
                NodeList plist = module.getChildNodes();
                PropertyValues values=new PropertyValues();
                for(int ii=0;ii<plist.getLength();ii++){
                    Node n = plist.item(ii);
                    if(!"property".equalsIgnoreCase(n.getNodeName())){
                        continue;
                    }
                    NamedNodeMap pmap = plist.item(ii).getAttributes();
                    if(map == null){
                        continue;
                    }
                    String key = null;
                    String val = null;
                    for(int kk=0;kk<pmap.getLength();kk++){
                        String mapName = pmap.item(kk).getNodeName();
                        if("name".equalsIgnoreCase(mapName)){
                            key = pmap.item(kk).getNodeValue();
                        }else if("ref".equalsIgnoreCase(mapName)){
                            val = pmap.item(kk).getNodeValue();
                        }
                    }
                    // The value comes from the ref attribute. A property with no name or no ref is
                    // stored under a null key or with a null value, and a repeated name keeps the
                    // last value.
                    values.add(key,val);
                }
                //register module
                if(!TextUtils.isEmpty(mid)){
                    ModuleDefinition definition = new ModuleDefinition(mid,clsname,scope, values);
                    mRegistry.registerModuleDefinition(mid,definition);
                }

            }
            // Stops after the first modules element, so any later modules blocks are ignored.
            break;
        }
    }
}
