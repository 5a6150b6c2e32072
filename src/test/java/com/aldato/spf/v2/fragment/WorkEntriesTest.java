/*
 * Starts the app from the launcher as employee 1003, logs in and switches to the 工作 tab. It then
 * taps every entry in the transfer, death and other grids in turn. The open helper taps one grid
 * position, waits for the expected activity, finishes it and waits for the home again. Each tap
 * therefore starts from the same home. work and find locate the visible WorkFragment, including
 * one nested in child fragments.
 */
package com.aldato.spf.v2.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import assess.ebicom.com.util.SPUtil;
import assess.ebicom.com.util.UserUtil;

import com.aldato.spf.R;
import com.aldato.spf.death.BatchPigDeathActivity;
import com.aldato.spf.death.BreedPigDeathActivity;
import com.aldato.spf.death.DeathReviewActivity;
import com.aldato.spf.death.ReservePigDeathActivity;
import com.aldato.spf.manager.other.backfat.BackFatRecordListActivity;
import com.aldato.spf.manager.other.batch.BatchMaintenanceActivity;
import com.aldato.spf.manager.other.feeding.FeedingRecordsActivity;
import com.aldato.spf.manager.transfer.hbz.HBZTransferListActivity;
import com.aldato.spf.manager.transfer.pc.BatchTransferListActivity;
import com.aldato.spf.manager.transfer.zz.BreedPigTransferListActivity;
import com.aldato.spf.start.LoginActivity;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.v2.ui.MainActivity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The work tab's entries from the program's start: an employee with the pig-farm module and the
 * rights to them logs in at the launcher, and the work tab's transfer, death and other entries
 * (the back-fat records among them) open their lists.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkEntriesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        Backend.stop();
    }

    @Test
    public void theWorkTabOpensTheTransferDeathAndBatchLists() {
        // Clearing the stored authorization makes the launcher go to the login screen instead of
        // reusing a session.
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        UserUtil.setAuthorization("");
        Phone phone = Phone.launch();
        assertTrue(phone.waitFor(LoginActivity.class));
        LoginActivity login = (LoginActivity) phone.top();
        Phone.type(login, "工号", "1003");
        Phone.type(login, "密码", "123456");
        phone.click("登录");
        assertTrue(phone.waitFor(MainActivity.class));
        assertTrue(phone.waitFor(() -> phone.texts().contains("工作")));
        phone.click("工作");
        // The fragment may not exist yet, or its grids may not be filled; tapping earlier would
        // find no rows.
        assertTrue(phone.waitFor(() -> work(phone.top()) != null && work(phone.top()).binding.rvDead.getAdapter() != null));
        WorkFragment work = work(phone.top());

        List<Class<? extends Activity>> transfers = List.of(BreedPigTransferListActivity.class,
                BatchTransferListActivity.class, HBZTransferListActivity.class);
        // Grid positions must follow the order of the list: position i is expected to open
        // transfers.get(i).
        for (int i = 0; i < transfers.size(); i++) {
            open(phone, work.binding.rvTransfer, i, transfers.get(i));
        }
        List<Class<? extends Activity>> deaths = List.of(BreedPigDeathActivity.class,
                BatchPigDeathActivity.class, ReservePigDeathActivity.class, DeathReviewActivity.class);
        for (int i = 0; i < deaths.size(); i++) {
            open(phone, work.binding.rvDead, i, deaths.get(i));
        }
        // 其他: 测膘记录, 批次维护, 喂料记录
        open(phone, work.binding.rvOther, 0, BackFatRecordListActivity.class);
        open(phone, work.binding.rvOther, 1, BatchMaintenanceActivity.class);
        open(phone, work.binding.rvOther, 2, FeedingRecordsActivity.class);
    }

    /** Taps entry position of the grid, waits for the screen and goes back to the home. */
    private static void open(Phone phone, RecyclerView grid, int position, Class<? extends Activity> screen) {
        // Clears the grid's last-click time before each tap, so taps made moments apart each start
        // with no recorded earlier click.
        grid.setTag(R.id.last_click_time, null);
        Screens.row(grid, position).performClick();
        // The screen's simple name is the failure message, so a failed wait names the entry that
        // did not open.
        assertTrue(screen.getSimpleName(), phone.waitFor(screen));
        // Finishes the opened screen directly instead of pressing back, then waits until the home
        // is on top again.
        phone.top().finish();
        assertTrue(phone.waitFor(MainActivity.class));
    }

    private static WorkFragment work(Activity activity) {
        // The top activity can be something other than a FragmentActivity while screens change, so
        // the helper returns null and the caller keeps waiting.
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        return find(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
    }

    /**
     * Searches depth-first through child fragment managers and returns the first WorkFragment
     * whose view exists and is visible, or null. A hidden tab's fragment is skipped.
     */
    private static WorkFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof WorkFragment && f.getView() != null && f.getView().getVisibility() == View.VISIBLE) {
                return (WorkFragment) f;
            }
            WorkFragment inner = find(f.getChildFragmentManager().getFragments());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
