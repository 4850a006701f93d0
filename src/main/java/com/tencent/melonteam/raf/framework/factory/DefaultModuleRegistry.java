/*
 * Caches module instances by id and can hand out partly built singletons while they are still
 * being created. A finished module sits in a strong or weak map chosen by its scope. A constructed
 * but unpopulated one waits in the factory map until a circular lookup moves it to the early map.
 * registerModule() clears both once the module is complete. Separate sets record ids in creation,
 * and two inverse maps record which named beans depend on which.
 */
package com.tencent.melonteam.raf.framework.factory;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DefaultModuleRegistry implements IModuleRegistry{
    /**
     * Strong cache for scopes singleton and lazy_singleton.
     */
    private ConcurrentHashMap<String, Object> mID2Singletons = new ConcurrentHashMap<>();
    /**
     * Weakly held weak_singleton instances; once a referent is collected, lookups see null as if
     * nothing was registered.
     */
    private ConcurrentHashMap<String, WeakReference<Object>> mID2WeakSingletons = new ConcurrentHashMap<>();
    /**
     * Partial instances already returned to a circular lookup; later lookups during the same
     * creation get the same object from here.
     */
    private ConcurrentHashMap<String, SingletonWrapper> mID2EarlySingletons = new ConcurrentHashMap<>();
    /**
     * Partial instances stored by addSingletonConstructed() that no lookup has asked for yet.
     */
    private ConcurrentHashMap<String, SingletonWrapper> mID2Factorys = new ConcurrentHashMap<>();//loaded factorys;

    // Set of ids (String) that are currently in creation.
    private Set<String> mInCreationIDSet = new HashSet<>();
    private Set<String> mInPrototypeCreationIDSet = new HashSet<>();

    /**
     * Maps a bean name to the names registered as depending on it; the next map holds the reverse
     * direction, and registerDependentSingleton() keeps both in step.
     */
    private final Map<String, Set<String>> dependentBeanMap = new ConcurrentHashMap<>(64);
    private final Map<String, Set<String>> dependenciesForBeanMap = new ConcurrentHashMap<>(64);

    public boolean init() {
        return true;
    }

    public void unInit(){
        synchronized (mID2Singletons) {
            mID2Singletons.clear();
        }
        synchronized (mID2WeakSingletons) {
            mID2WeakSingletons.clear();
        }
        synchronized (mID2EarlySingletons) {
            mID2EarlySingletons.clear();
        }
        synchronized (mID2Factorys) {
            mID2Factorys.clear();
        }
    }

    @Override
    public Object getModule(String id) {
        Object module = null;
        if(TextUtils.isEmpty(id)){
            return module;
        }
        // A finished instance wins; the early path in getSingleton() yields something only for an
        // id currently in creation.
        module = this.getExistSingleton(id);
        if (module != null) {
            return module;
        } else {
            SingletonWrapper singleton = getSingleton(id, true);
            if(singleton != null) {
                return singleton.mSingleton;
            }
        }
        return null;
    }

    public Object getExistSingleton(String id) {
        // The weak map is checked first, so an id present in both maps returns its weak instance.
        Object module = this.getWeakSingleton(id);
        if (module == null) {
            module = this.mID2Singletons.get(id);
        }
        return module;
    }

    public boolean isSingletonCurrentlyInCreation(String id) {
        return this.mInCreationIDSet.contains(id);
    }

    public boolean isPrototypeCurrentlyIncreation(String id){
        return mInPrototypeCreationIDSet.contains(id);
    }


    public void beforeSingletonCreation(String id) {
        if (!mInCreationIDSet.contains(id)) {
            mInCreationIDSet.add(id);
        }
    }

    public void beforePrototypeCreation(String id){
        if (!mInPrototypeCreationIDSet.contains(id)) {
            mInPrototypeCreationIDSet.add(id);
        }
    }

    public void afterSingletonCreation(String id) {
        mInCreationIDSet.remove(id);
    }

    public void afterPrototypeCreation(String id){
        mInPrototypeCreationIDSet.remove(id);
    }

    public void addSingletonConstructed(String id, SingletonWrapper singleton) {
        if (singleton == null) {
            return;
        }

        synchronized (this) {
            // Only an id with no finished instance gets a factory entry, and any stale early entry
            // is dropped so the new wrapper is the one exposed.
            Object existModule = this.getExistSingleton(id);
            if (existModule == null) {
                this.mID2Factorys.put(id, singleton);
                this.mID2EarlySingletons.remove(id);
            }
        }
    }

    protected SingletonWrapper getSingleton(String id, boolean allowEarlyReference) {
        SingletonWrapper singleton = null;
        boolean isCurrentlyCreate = this.isSingletonCurrentlyInCreation(id);
        if(isCurrentlyCreate) {//正在创建,产生循环引用问题，尝试提前暴露部分创建好的对象,其余创建出来的对象由allowCircularReferences决定是否保留在mID2Factorys
            synchronized (this) {
                singleton = this.mID2EarlySingletons.get(id);
                // The first circular lookup moves the wrapper from the factory map to the early
                // map, so each later lookup takes it from the early map.
                if (singleton == null && allowEarlyReference) {
                    singleton = this.mID2Factorys.get(id);
                    if (singleton != null) {
                        this.mID2EarlySingletons.put(id, singleton);
                        this.mID2Factorys.remove(id);
                    }
                }
            }
        }
        return singleton;
    }

    @Override
    public void registerModule(String id, Object module, String scope) {
        if(TextUtils.isEmpty(id) || module == null){
            return;
        }
        // Dropping the early and factory entries first means a completed module is no longer
        // served as a partial one; scopes other than the three named are not cached.
        mID2EarlySingletons.remove(id);
        mID2Factorys.remove(id);
        if(scope.equals("singleton") || scope.equals("lazy_singleton") ) {
            mID2Singletons.put(id, module);
        } else if(scope.equals("weak_singleton")){
            mID2WeakSingletons.put(id, new WeakReference<Object>(module));
        }
    }

    @Override
    public Object removeModule(String id) {
        if(TextUtils.isEmpty(id)){
            return null;
        }
        // The strong map is tried first; a weak entry is removed only when no strong one existed,
        // and gives null if its referent was already collected.
        Object module = mID2Singletons.remove(id);
        if(module == null){
            WeakReference<Object> moduleRef = mID2WeakSingletons.remove(id);
            if(moduleRef != null){
                module = moduleRef.get();
            }
        }
        return module;
    }

    public String formatCircularsString(){
        // Example: with A and B in creation this gives "[<A><B>]" in the set's iteration order; an
        // empty set gives an empty string.
        if(mInCreationIDSet == null || mInCreationIDSet.isEmpty()){
            return "";
        }
        synchronized (this) {
            StringBuilder sbBuilder = new StringBuilder("[");
            for (String id : mInCreationIDSet) {
                sbBuilder.append("<").append(id).append(">");
            }
            sbBuilder.append("]");
            return sbBuilder.toString();
        }
    }

    private Object getWeakSingleton(String id) {
        WeakReference<Object> singletonBean = this.mID2WeakSingletons.get(id);
        return singletonBean != null ? singletonBean.get() : null;
    }

    public static String[] toStringArray(Collection<String> collection) {
        // An empty collection gives an empty array.
        return collection.toArray(new String[0]);
    }

    /**
     * Determine whether the specified dependent bean has been registered as
     * dependent on the given bean or on any of its transitive dependencies.
     *
     * @param beanName        the name of the bean to check
     * @param dependentBeanName the name of the dependent bean
     */
    protected boolean isDependent(String beanName, String dependentBeanName) {
        synchronized (this.dependentBeanMap) {
            return isDependent(beanName, dependentBeanName, null);
        }
    }

    /**
     * Depth-first search over dependentBeanMap in which alreadySeen stops revisits, so a cycle
     * ends in false. Example: with A mapped to {B} and B to {C}, isDependent(A, C) misses C in
     * {B}, recurses into B with A seen, and finds C.
     */
    private boolean isDependent(String beanName, String dependentBeanName, @Nullable Set<String> alreadySeen) {
        if (alreadySeen != null && alreadySeen.contains(beanName)) {
            return false;
        }
        String canonicalName = beanName;
        Set<String> dependentBeans = this.dependentBeanMap.get(canonicalName);
        if (dependentBeans == null) {
            return false;
        }
        if (dependentBeans.contains(dependentBeanName)) {
            return true;
        }
        for (String transitiveDependency : dependentBeans) {
            if (alreadySeen == null) {
                alreadySeen = new HashSet<>();
            }
            alreadySeen.add(beanName);
            if (isDependent(transitiveDependency, dependentBeanName, alreadySeen)) {
                return true;
            }
        }
        return false;
    }

    protected boolean hasDependentSingleton(String beanName) {
        return this.dependentBeanMap.containsKey(beanName);
    }


    /**
     * Return the names of all beans which depend on the specified bean, if any.
     * @param beanName the name of the bean
     * @return the array of dependent bean names, or an empty array if none
     */
    public String[] getDependentSingletons(String beanName) {
        Set<String> dependentBeans = this.dependentBeanMap.get(beanName);
        if (dependentBeans == null) {
            return new String[0];
        }
        // The set is looked up outside the lock but copied inside it, so the caller gets a fresh
        // array.
        synchronized (this.dependentBeanMap) {
            return toStringArray(dependentBeans);
        }
    }

    /**
     * Return the names of all beans that the specified bean depends on, if any.
     * @param beanName the name of the bean
     * @return the array of names of beans which the bean depends on,
     * or an empty array if none
     */
    public String[] getDependenciesForSingleton(String beanName) {
        Set<String> dependenciesForBean = this.dependenciesForBeanMap.get(beanName);
        if (dependenciesForBean == null) {
            return new String[0];
        }
        synchronized (this.dependenciesForBeanMap) {
            return toStringArray(dependenciesForBean);
        }
    }

    /**
     * Records the pair in both directions; if the dependent name was already listed under
     * beanName, it returns before touching the reverse map.
     */
    public void registerDependentSingleton(String beanName, String dependentBeanName) {
        synchronized (this.dependentBeanMap) {
            Set<String> dependentBeans = this.dependentBeanMap.get(beanName);
            if (dependentBeans == null) {
                dependentBeans = new LinkedHashSet<>(8);
                this.dependentBeanMap.put(beanName, dependentBeans);
            }
            if (!dependentBeans.add(dependentBeanName)) {
                return;
            }
        }
        synchronized (this.dependenciesForBeanMap) {
            Set<String> dependenciesForBean =
                    this.dependenciesForBeanMap.get(dependentBeanName);
            if (dependenciesForBean == null) {
                dependenciesForBean = new LinkedHashSet<>(8);
                this.dependenciesForBeanMap.put(dependentBeanName, dependenciesForBean);
            }
            dependenciesForBean.add(beanName);
        }
    }

}
