/*
 * Checks the RAF registry in two ways. The first test loads the app's module list and also parses
 * the same XML asset directly. It checks that each mid alias answers with an instance of its
 * clsname class, that the same instance comes back each time, and that one dependency was
 * injected. The second test loads a test list and uses the static Counted.made counter to see when
 * each scope constructs its module.
 */
package com.tencent.melonteam.raf;

import com.tencent.melonteam.lbs.LbsModule;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.raf.framework.context.DefaultFrameworkContext;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.melonteam.util.app.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.lang.reflect.Field;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * RAF answers each alias of the app's module list with its class, and keeps the scopes and
 * property injection that the list can ask for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ModuleLookupTest {

    /** Counts the instances that the registry makes. */
    public static class Counted {
        /**
         * Static counter of constructions; it is reset at the start of the test that reads it.
         */
        static int made;

        public Counted() {
            made++;
        }
    }

    /**
     * Its other field is set by the registry's property injection.
     */
    public static class Linked {
        Object other;
    }

    @Before
    public void setUp() {
        // The app's global state is initialized before any framework context is built.
        Global.init((BaseApplication) RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void everyAliasOfTheAppsListAnswersWithItsClassOnce() throws Exception {
        RAF.setFrameworkContext(new DefaultFrameworkContext("raf_modules.xml"));
        // The resource read here is assumed to be the same list that the context loads by name;
        // the count of 13 must change whenever a module is added or removed.
        InputStream in = getClass().getResourceAsStream("/assets/raf_modules.xml");
        NodeList modules = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                .getElementsByTagName("module");
        assertEquals(13, modules.getLength());
        for (int i = 0; i < modules.getLength(); i++) {
            Element module = (Element) modules.item(i);
            Object found = RAF.getModule(module.getAttribute("mid"));
            // The alias is the assertion message, so a failure names the module, and assertSame
            // checks that the module is kept rather than rebuilt.
            assertTrue(module.getAttribute("mid"), Class.forName(module.getAttribute("clsname")).isInstance(found));
            assertSame(found, RAF.getModule(module.getAttribute("mid")));
        }
        LbsModule lbs = RAF.getModule("ILbsModule");
        // Reads LbsModule's private mPermissionModule to check that it holds the very instance the
        // registry gives for IRAPermissionModule.
        Field permission = LbsModule.class.getDeclaredField("mPermissionModule");
        permission.setAccessible(true);
        assertSame(RAF.getModule("IRAPermissionModule"), permission.get(lbs));
    }

    @Test
    public void scopesAndInjectionFollowTheList() {
        Counted.made = 0;
        RAF.setFrameworkContext(new DefaultFrameworkContext("raf_scopes_test.xml"));
        // Only the "singleton" scope is made while the list loads.
        assertEquals(1, Counted.made);
        assertSame(RAF.getModule("Eager"), RAF.getModule("Eager"));
        assertEquals(1, Counted.made);

        // A lazy module is built on its first lookup, raising the count to 2, and is kept after
        // that.
        Object lazy = RAF.getModule("Lazy");
        assertEquals(2, Counted.made);
        assertSame(lazy, RAF.getModule("Lazy"));

        // The local variable keeps the weak module reachable, so the second lookup must find the
        // same object.
        Object weak = RAF.getModule("Weak");
        assertSame(weak, RAF.getModule("Weak"));

        // A prototype module is built anew on every lookup.
        Object proto = RAF.getModule("Proto");
        assertNotSame(proto, RAF.getModule("Proto"));

        // Two singletons that refer to each other are both injected.
        Linked a = RAF.getModule("A");
        Linked b = RAF.getModule("B");
        assertSame(b, a.other);
        assertSame(a, b.other);

        // A class that cannot be made answers nothing, and is not kept.
        assertNull(RAF.getModule("Broken"));
        assertNull(RAF.getModule("Broken"));
    }
}
