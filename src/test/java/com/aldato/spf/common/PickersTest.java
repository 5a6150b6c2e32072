package com.aldato.spf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.aldato.spf.testing.Poll.await;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldato.spf.R;
import com.aldato.spf.archives.bean.ArchivesDetail;
import com.aldato.spf.common.bean.IndNumberBean;
import com.aldato.spf.common.bean.PiCi;
import com.aldato.spf.common.jump.ResultContractPiCi;
import com.aldato.spf.common.jump.ResultContractPig;
import com.aldato.spf.common.jump.ResultContractPigJx;
import com.aldato.spf.device.DeviceWebActivity;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.start.fragment.pig.SelectHouseActivity;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Session;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * SH, the shared pickers, opened with the Intents their callers build: each lists the farm's rows
 * from the server, a search narrows the list, and the tapped row goes back to the caller as the
 * contract's result; the house dialog lists the houses of a type; the feeder module's house list
 * opens the tapped house's device page.
 */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        Backend.stop();
    }

    @Before
    public void login() {
        Session.login("1001", "123456");
    }

    /** The ear-number picker (BindEarNumberActivity, ScanFieldPigActivity). */
    @Test
    public void earNumberPickerHandsBackTheTappedPig() {
        Intent intent = new ResultContractPig().createIntent(RuntimeEnvironment.getApplication(), true);
        PigListActivity activity = Robolectric.buildActivity(PigListActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.binding.recycler;
        await(() -> shown(list, R.id.tv_ear_number).size() == 6);

        Phone.type(activity, "搜索", "S00");
        activity.binding.etDelete.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> shown(list, R.id.tv_ear_number).equals(List.of("S001", "S002", "S003")));

        tapRow(list, 1);
        ArchivesDetail picked = new ResultContractPig().parseResult(result(activity), resultIntent(activity));
        assertEquals("S002", picked.getEarNumber());
        assertEquals("YY2026002", picked.getIndividualNumber());
        assertTrue(picked.isSave());
    }

    /** The batch picker of the batch transfer (AddBatchTransferActivity: flag 1, a flow's house type and the date). */
    @Test
    public void batchPickerHandsBackTheTappedBatch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PiCiActivity.class);
        intent.putExtra("id", "500287");
        intent.putExtra("name", "保育舍");
        intent.putExtra("date", "2026-12-10");
        intent.putExtra("flag", 1);
        PiCiActivity activity = Robolectric.buildActivity(PiCiActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.binding.recycler;
        await(() -> shown(list, R.id.tv_id).contains("PC202612-01"));

        Phone.type(activity, "搜索", "PC-NONE");
        await(() -> activity.binding.tvNoData.getVisibility() == View.VISIBLE);
        Phone.type(activity, "搜索", "PC2026");
        await(() -> list.getVisibility() == View.VISIBLE && shown(list, R.id.tv_id).contains("PC202612-01"));

        tapRow(list, shown(list, R.id.tv_id).indexOf("PC202612-01"));
        PiCi picked = new ResultContractPiCi().parseResult(result(activity), resultIntent(activity));
        assertEquals("PC202612-01", picked.getZ_pc_no());
        assertEquals("保育一舍", picked.getZ_dorm_nm());
    }

    /** More batches than a page of 10: the picker loads the next page as the list scrolls on. */
    @Test
    @Config(qualifiers = "w360dp-h320dp") // a page of 10 rows overflows the screen
    public void batchPickerLoadsTheBatchesPastTheFirstPage() {
        for (int i = 2; i <= 11; i++) {
            JsonObject batch = Backend.store().find("batches", "id", "981").deepCopy();
            for (String id : new String[]{"id_key", "vou_id", "id"}) {
                batch.addProperty(id, String.valueOf(990 + i));
            }
            batch.addProperty("z_pc_no", String.format("PC202612-P%02d", i));
            Backend.store().save("batches", "id", batch);
        }
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PiCiActivity.class);
            intent.putExtra("id", "500287");
            intent.putExtra("name", "保育舍");
            intent.putExtra("date", "2026-12-10");
            intent.putExtra("flag", 1);
            PiCiActivity activity = Robolectric.buildActivity(PiCiActivity.class, intent).setup().visible().get();
            RecyclerView list = activity.binding.recycler;
            // a page of 10 first; scrolling to its end brings the 11th
            await(() -> shown(list, R.id.tv_id).size() == 10);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the list settles
            list.scrollToPosition(10);
            await(() -> shown(list, R.id.tv_id).size() == 11);
        } finally {
            for (int i = 2; i <= 11; i++) {
                Backend.store().delete("batches", "id", String.valueOf(990 + i));
            }
        }
    }

    /** The sow picker of the mating record (AddBreedActivity: flag 2): only sows and gilts are offered, not a nursery female. */
    @Test
    public void sowPickerOffersSowsAndHandsBackTheTappedOne() {
        JsonObject nursery = new JsonObject();
        nursery.addProperty("farmId", "101");
        nursery.addProperty("individualNumber", "YY2026302");
        nursery.addProperty("sex", "2");
        nursery.addProperty("pigType", "conservationPig");
        nursery.addProperty("houseId", "303");
        Backend.store().save("pigs", "id", nursery);
        Intent intent = new ResultContractPigJx().createIntent(RuntimeEnvironment.getApplication(), 2);
        IndividualNumberSearchActivity activity =
                Robolectric.buildActivity(IndividualNumberSearchActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.binding.recycler;
        await(() -> shown(list, R.id.tv_individual_number).size() == 4);
        assertEquals(List.of("YY2026001", "YY2026002", "YY2026003", "YY2026201"), shown(list, R.id.tv_individual_number));
        // the other pickers count the farm's seeded pigs
        Backend.store().delete("pigs", "individualNumber", "YY2026302");

        tapRow(list, 2);
        IndNumberBean picked = new ResultContractPigJx().parseResult(result(activity), resultIntent(activity));
        assertEquals("YY2026003", picked.getZ_one_no());
        assertEquals("S003", picked.getZ_overbit());
    }

    /** The house list of the feeder module (FeederFragment, FeederActivity): a house opens its device page. */
    @Test
    public void houseListOpensTheHousesDevicePage() {
        SelectHouseActivity activity = Robolectric.buildActivity(SelectHouseActivity.class).setup().visible().get();
        RecyclerView list = activity.binding.recycler;
        await(() -> shown(list, R.id.tv_name).size() == 5);
        assertEquals(List.of("配怀一舍", "分娩一舍", "保育一舍", "公猪站", "后备一舍"), shown(list, R.id.tv_name));

        tapRow(list, 1);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("302", page.getExtras().getString("houseId"));
        assertEquals(1, page.getExtras().getInt("temp"));
    }

    /** The house picker dialog (AddBatchTransferActivity and others): the houses of a type, the tapped one handed back. */
    @Test
    public void houseDialogHandsBackTheTappedHouse() {
        PigListActivity screen = Robolectric.buildActivity(PigListActivity.class).setup().visible().get();
        String[] picked = new String[3];
        HouseDialog dialog = new HouseDialog(screen, 531179);
        dialog.setSelectModuleListener((houseId, houseName, type) -> {
            picked[0] = houseId;
            picked[1] = houseName;
            picked[2] = String.valueOf(type);
        });
        await(dialog::isShowing);
        ListView houses = dialog.findViewById(R.id.lv_list);
        assertEquals(1, houses.getAdapter().getCount());

        houses.performItemClick(houses.getAdapter().getView(0, null, houses), 0, 0);
        assertEquals("301", picked[0]);
        assertEquals("配怀一舍", picked[1]);
        assertEquals("531179", picked[2]);
        assertTrue(!dialog.isShowing());
    }

    /** The text of view id in each row of the list, in order, as the list's adapter draws it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<String> shown(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            View v = row.itemView.findViewById(id);
            if (v instanceof TextView) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    /** Scrolls the row into view and taps it. */
    private static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static int result(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultCode();
    }

    private static Intent resultIntent(Activity activity) {
        return shadowOf(activity).getResultIntent();
    }
}
