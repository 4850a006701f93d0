/*
 * Creates modules from registered definitions and caches them through the registry it extends.
 * getModule() first asks the registry for a finished or early-exposed instance. Otherwise, under
 * this object's lock, it instantiates a singleton definition through its no-argument constructor
 * and exposes it early when circular references are allowed. populateModule() then fills it in by
 * calling getModule() for each property, and the result is registered by scope. Prototype
 * definitions give a new, uninjected instance on each call.
 */
package com.tencent.melonteam.raf.framework.factory;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.config.IModuleDefinition;
import com.tencent.melonteam.raf.framework.config.ModuleDefinition;
import com.tencent.melonteam.raf.framework.config.PropertyValues;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DefaultModuleFactory extends DefaultModuleRegistry implements IModuleDefinitionRegistry, IObjectFactory<String, SingletonWrapper> {

    public static final String TAG = "DefaultModuleFactory";

    /**
     * Definitions keyed by module id; init() and unInit() both empty it.
     */
    private ConcurrentHashMap<String, IModuleDefinition> mID2DefinitionMap = new ConcurrentHashMap<>();

    // Whether partially created singletons may be exposed early to resolve circular references
    private boolean allowCircularReferences = true;

    @Override
    public boolean init() {
        super.init();
        mID2DefinitionMap.clear();
        return true;
    }

    @Override
    public void unInit(){
        mID2DefinitionMap.clear();
        super.unInit();
    }

    public void setAllowCircularReferences(boolean allowCircularReferences) {
        this.allowCircularReferences = allowCircularReferences;
    }

    @Override
    public Object getModule(String id) {
        // The registry returns a finished instance or, for an id already in creation, its
        // early-exposed partial instance; either way nothing new is built.
        Object module = super.getModule(id);
        if(module != null){
            // return value is ignored
            isSingletonCurrentlyInCreation(id);
            return module;
        }
        //multithread will be synchronized to be singleton
        synchronized (this) {
            if (getModuleDefinition(id).isSingleton()) {
                module = getExistSingleton(id);
                if (module != null) {
                    return module;
                }
                // Reaching here with the id still in creation means the registry gave no early
                // instance, as when allowCircularReferences is false: if A needs B and B needs A,
                // the inner request for A throws with the in-creation ids listed.
                if (isSingletonCurrentlyInCreation(id)) {
                    String circularString = formatCircularsString();
                    throw new RuntimeException("Service implimentation error! --circular dependencies:" + circularString);
                }

                // The id counts as in creation while create() and populateModule run, so a module
                // that refers back to it gets the early reference. The finally block clears it even
                // if they throw.
                beforeSingletonCreation(id);
                SingletonWrapper singleton;
                try {
                    // Example: A has a field naming B and B one naming A. Creating A marks A in
                    // creation and stores its wrapper; populating A requests B, built the same
                    // way. Populating B requests A, so the registry moves A's wrapper to the early
                    // map and returns it. B gets the unfinished A and is registered, then A
                    // receives B.
                    singleton = create(id);
                    // Storing the constructed but unpopulated wrapper is what lets getSingleton()
                    // hand it to a dependency that refers back to this id.
                    if (allowCircularReferences) {
                        addSingletonConstructed(id, singleton);
                    }

                    // 为singleton注入依赖属性
                    populateModule(singleton.mSingleton, id);
                } finally {
                    afterSingletonCreation(id);
                }
                // A class that could not be loaded or constructed leaves mSingleton null; nothing
                // is registered and the method falls through to return null.
                if(singleton != null && singleton.mSingleton != null) {
                    registerModule(id, singleton.mSingleton, singleton.mScope);
                    return singleton.mSingleton;
                }
            } else if (getModuleDefinition(id).isPrototype()) {
                // Prototypes are neither cached nor injected; a nested request for the same
                // prototype id while one is being built throws.
                if (isPrototypeCurrentlyIncreation(id)) {
                    throw new RuntimeException(id + " is creating now!!");
                }
                try {
                    beforePrototypeCreation(id);
                    return createModule(mID2DefinitionMap.get(id));
                } finally {
                    afterPrototypeCreation(id);
                }
            }
        }
        return null;
    }

    @Override
    public SingletonWrapper create(String id) {
        SingletonWrapper singleton = new SingletonWrapper();
        IModuleDefinition moduleDefinition = mID2DefinitionMap.get(id);
        if(moduleDefinition != null){
            singleton.mSingleton = createModule(moduleDefinition);
            singleton.mScope = moduleDefinition.getScope();
        }
        return singleton;
    }

    public String getScope(String id) {
        IModuleDefinition moduleDefinition = mID2DefinitionMap.get(id);
        if(moduleDefinition != null){
            return moduleDefinition.getScope();
        }
        return null;
    }

    /**
     * Builds a ModuleDefinition from the parts and defers to the public overload, which repeats
     * the duplicate check.
     */
    private boolean registerModuleDefinition(String moduleID, String scope, String className, PropertyValues pValues, String... alias){
        if(mID2DefinitionMap.get(moduleID) != null){
            //already registered
            return false;
        }
        boolean isSucceed = true;
        ModuleDefinition moduleDefinition = new ModuleDefinition(moduleID, scope, className, pValues, alias);
        isSucceed = registerModuleDefinition(moduleID, moduleDefinition);

        return isSucceed;
    }

    @Override
    public boolean registerModuleDefinition(String id, IModuleDefinition moduleDefinition) {
        boolean isSucceed = true;
        if(mID2DefinitionMap.get(id) != null){
            //already registered
            return false;
        }
        mID2DefinitionMap.put(id, moduleDefinition);
        return isSucceed;
    }

    @Override
    public void removeModuleDefinition(String id) {
        // Only the definition goes; an instance already cached in the registry for this id stays
        // there.
        mID2DefinitionMap.remove(id);
    }

    @Override
    public IModuleDefinition getModuleDefinition(String id) {
        return mID2DefinitionMap.get(id);
    }

    private Object createModule(IModuleDefinition moduleDefinition){
        if(moduleDefinition == null){
            return null;
        }
        String className = moduleDefinition.getClassName();
        //按照class名创建对象
        return createObject(className);
    }

    //create object according to the class name
    private Object createObject(String className){
        Class clazz = null;
        //加载类
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        //声明对象
        Object object;
        if (clazz != null) {
            try {
                //设置构造器可使用
                Constructor constructor = clazz.getDeclaredConstructor();
                // setAccessible lets a private no-argument constructor be used; any reflection
                // failure below is logged and yields null.
                constructor.setAccessible(true);
                //使用无参构造器实例化对象
                object = constructor.newInstance();
                return object;
            } catch (InstantiationException e) {
                MLog.e(TAG, "InstantiationException:" + e.toString());
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                MLog.e(TAG, "IllegalAccessException:" + e.toString());
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                MLog.e(TAG, "NoSuchMethodException:" + e.toString());
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                MLog.e(TAG, "InvocationTargetException:" + e.toString());
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Each property maps the name of a field declared directly on the module's class to another
     * module's id. The field is set to getModule() of that id, which may create it or, in a cycle,
     * return an early instance. A field that is missing or cannot be set is printed and skipped.
     */
    private void populateModule(Object module, String id){
        IModuleDefinition moduleDefinition = mID2DefinitionMap.get(id);
        PropertyValues pValues = moduleDefinition.getPropertyValues();
        Map<String, String> properties = pValues.getProperties();
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            try {
                Field field = module.getClass().getDeclaredField(entry.getKey());
                field.setAccessible(true);
                Object dependency = getModule(entry.getValue());
                field.set(module, dependency);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void loadSingleton(){
        Collection<IModuleDefinition> definitions = mID2DefinitionMap.values();
        for (IModuleDefinition definition:definitions){
            // Only scope exactly "singleton" is created eagerly, requested by the definition's
            // alias name; scopes such as lazy_singleton wait for their first getModule().
            if(definition.getScope().equals("singleton")){
                getModule(definition.getAliasName());
            }
        }
    }
}
