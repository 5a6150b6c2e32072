package com.aldato.spf.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import assess.ebicom.com.util.SPUtil;

import com.aldato.spf.charts.fragment.TodayDataFragment;
import com.aldato.spf.start.LoginTest;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.v2.ui.MainActivity;
import com.aldato.spf.v2.ui.farm.PigFarmManagementActivity;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J28 view feeding data charts: the charts show the server's feeding rows summed per house type. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // the module page's work grid shows both its rows
public class FeedingDataTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    private static void feeding(String houseType, String houseId, LocalDate date, String amount, String farmId) {
        JsonObject f = new JsonObject();
        f.addProperty("houseType", Integer.valueOf(houseType));
        f.addProperty("houseId", houseId);
        f.addProperty("date", date.toString());
        f.addProperty("amount", amount);
        f.addProperty("farmId", farmId);
        Backend.store().save("feedings", "id", f);
    }

    /** Logs in as 1001 and opens 猪场管理 → 喂料数据 the way the module home does. */
    private static Phone openFeedingData() {
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        Phone phone = LoginTest.logIn("1001", "123456");
        assertTrue(phone.waitFor(MainActivity.class));
        assertTrue(phone.waitFor(() -> phone.find("猪场管理") != null));
        phone.click("猪场管理");
        assertTrue(phone.waitFor(PigFarmManagementActivity.class));
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("喂料数据") != null));
        phone.click("喂料数据");
        assertTrue(phone.waitFor(FeedingDataActivity.class));
        return phone;
    }

    @Test
    public void todaysPieShowsTheFarmsFeedingOfTodayPerHouseType() {
        LocalDate today = LocalDate.now();
        Backend.store().delete("feedings", "farmId", "101");
        feeding("531179", "301", today, "120.5", "101");
        feeding("531179", "301", today, "30", "101");
        feeding("500286", "302", today, "80", "101");
        feeding("500286", "302", today.minusDays(1), "999", "101"); // yesterday: not today's
        feeding("500287", "311", today, "777", "102");              // another farm

        Phone phone = openFeedingData();
        TodayDataFragment today0 = fragment(phone, TodayDataFragment.class);
        assertTrue(phone.waitFor(() -> today0.binding != null && today0.binding.chart.getData() != null));

        Map<String, Float> shown = new LinkedHashMap<>();
        for (PieEntry e : today0.binding.chart.getData().getDataSets().get(0).getEntries()) {
            shown.merge(e.getLabel(), e.getValue(), Float::sum);
        }
        assertEquals(150.5f, shown.get("配怀舍"), 0.001f);
        assertEquals(80f, shown.get("分娩舍"), 0.001f);
        assertEquals(0f, shown.get("保育舍"), 0.001f);
        assertEquals(View.VISIBLE, today0.binding.chart.getVisibility());
        // the centre shows the day's total in tonnes: 230.5 kg
        assertTrue(String.valueOf(today0.binding.chart.getCenterText()),
                String.valueOf(today0.binding.chart.getCenterText()).contains("0.231"));

        // the month tab: the month's feeding per house type (yesterday's row counts when it is this month)
        com.aldato.spf.charts.fragment.MonthDataFragment month = fragment(phone, com.aldato.spf.charts.fragment.MonthDataFragment.class);
        assertTrue(phone.waitFor(() -> month.binding != null && month.binding.rvList.getAdapter() != null));
        Map<String, java.math.BigDecimal> monthRows = new LinkedHashMap<>();
        for (com.aldato.spf.charts.bean.YMD y : ((com.aldato.spf.charts.adapter.MonthFeedingDataAdapter) month.binding.rvList.getAdapter()).getData()) {
            monthRows.put(y.getHouseType(), y.getAmounts());
        }
        boolean sameMonth = today.minusDays(1).getMonth() == today.getMonth();
        assertEquals(0, new java.math.BigDecimal("150.5").compareTo(monthRows.get("531179")));
        assertEquals(0, new java.math.BigDecimal(sameMonth ? "1079" : "80").compareTo(monthRows.get("500286")));
    }

    @Test
    public void aDayWithoutFeedingShowsNoChart() {
        Backend.store().delete("feedings", "farmId", "101");
        feeding("531179", "301", LocalDate.now().minusDays(2), "50", "101");

        Phone phone = openFeedingData();
        TodayDataFragment today0 = fragment(phone, TodayDataFragment.class);
        assertTrue(phone.waitFor(() -> today0.binding != null && today0.binding.tvNoChart.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, today0.binding.chart.getVisibility());
    }

    private static <F> F fragment(Phone phone, Class<F> type) {
        FeedingDataActivity a = (FeedingDataActivity) phone.top();
        Object[] found = new Object[1];
        assertTrue(phone.waitFor(() -> {
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        }));
        return type.cast(found[0]);
    }
}
