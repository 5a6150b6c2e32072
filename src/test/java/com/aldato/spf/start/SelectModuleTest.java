/*
 * Drives an account with no modules from login through the module picker to the module home,
 * against the backend started once for the class. The test accepts privacy itself, reuses
 * LoginTest.logIn, checks that an empty choice is refused with no request, picks two grid items,
 * checks what the backend stored, and checks that a second launch skips the picker.
 */
package com.aldato.spf.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import assess.ebicom.com.util.SPUtil;

import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.v2.ui.MainActivity;
import com.aldato.spf.v2.ui.SelectModuleActivity;

import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choose the subscribed modules: an account without modules chooses them first. */
@RunWith(RobolectricTestRunner.class)
public class SelectModuleTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void anAccountWithoutModulesChoosesThemAndReachesTheModuleHome() {
        // This class has no @Before for this, unlike LoginTest, so the test sets the flag itself
        // before launching.
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        Phone phone = LoginTest.logIn("1002", "123456");
        assertTrue(phone.waitFor(SelectModuleActivity.class));
        assertTrue(phone.texts().containsAll(List.of("料塔", "饲喂器", "猪场管理")));

        // nothing chosen: refused, nothing sent
        int calls = Backend.calls();
        phone.click("确定");
        assertEquals("请选择模块", Phone.toast());
        phone.run(300);
        // The count taken before the tap is unchanged, so the refusal happened without a request.
        assertEquals(calls, Backend.calls());
        assertTrue(phone.top() instanceof SelectModuleActivity);

        // the tower and the pig-farm modules
        GridView grid = ((SelectModuleActivity) phone.top()).binding.gvList;
        // Positions 0 and 2 are tower and pig farm; the backend stores them as ids 1 and 3,
        // checked below as "[1,3]".
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        // Leaves 1100 ms before the next tap, the same gap LoginTest leaves between taps.
        phone.run(1100);
        phone.click("确定");
        assertTrue(phone.waitFor(MainActivity.class));
        assertEquals("[1,3]", Backend.store().find("employees", "code", "1002").get("subMenus").toString());
        assertTrue(phone.waitFor(() -> phone.texts().containsAll(List.of("料塔", "猪场管理", "我的"))));
        assertFalse(phone.texts().toString(), phone.texts().contains("饲喂器"));

        // the next start knows them
        Phone again = Phone.launch();
        assertTrue(again.waitFor(MainActivity.class));
        // Every activity of the second launch is checked, so the picker never appeared, even
        // briefly.
        for (android.app.Activity a : again.history()) {
            assertFalse(a instanceof SelectModuleActivity);
        }
    }
}
