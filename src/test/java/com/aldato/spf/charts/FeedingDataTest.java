/*
 * Seeds the stub backend's feeding rows for farm 101, logs in, opens the feeding data screen from
 * the farm-management module and checks what its pie, line and bar charts plot, comparing summed
 * kilograms with the tonnes, labels and shares on screen. Each test first deletes farm 101's
 * feedings, so the rows it saves next are the only ones that count. Decoy rows from farm 102,
 * another day or another year check that the charts leave them out. The helpers find
 * FeedingDataActivity's fragments by polling its fragment manager, read chart entries into maps
 * and swipe to the year page.
 */
package com.aldato.spf.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import assess.ebicom.com.util.SPUtil;

import com.aldato.spf.charts.fragment.FMSFragment;
import com.aldato.spf.charts.fragment.PHSFragment;
import com.aldato.spf.charts.fragment.TodayDataFragment;
import com.aldato.spf.charts.fragment.YearDataFragment;
import com.aldato.spf.start.LoginTest;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.v2.ui.MainActivity;
import com.aldato.spf.v2.ui.farm.PigFarmManagementActivity;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.Store;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** View feeding data charts: the charts show the server's feeding rows summed per house type. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // the module page's work grid shows both its rows
public class FeedingDataTest {

    /**
     * The backend starts once for the class, so every test shares its store and must clear farm
     * 101's feedings itself.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    /**
     * Builds one feeding row and saves it under the "id" key; houseType is parsed so it is stored
     * as a JSON number, and a non-numeric type throws NumberFormatException.
     */
    private static void feeding(String houseType, String houseId, LocalDate date, String amount, String farmId) {
        JsonObject f = new JsonObject();
        f.addProperty("houseType", Integer.valueOf(houseType));
        f.addProperty("houseId", houseId);
        // LocalDate.toString gives the ISO form, e.g. 2024-03-05.
        f.addProperty("date", date.toString());
        f.addProperty("amount", amount);
        f.addProperty("farmId", farmId);
        Backend.store().save("feedings", "id", f);
    }

    /** Logs in as 1001 and opens 猪场管理 → 喂料数据 the way the module home does. */
    private static Phone openFeedingData() {
        // The privacy flag is stored in the app's preferences before the login runs.
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        Phone phone = LoginTest.logIn("1001", "123456");
        assertTrue(phone.waitFor(MainActivity.class));
        assertTrue(phone.waitFor(() -> phone.find("猪场管理") != null));
        phone.click("猪场管理");
        assertTrue(phone.waitFor(PigFarmManagementActivity.class));
        // The message lists the screen's texts if the tile never shows.
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("喂料数据") != null));
        phone.click("喂料数据");
        assertTrue(phone.waitFor(FeedingDataActivity.class));
        return phone;
    }

    @Test
    public void todaysPieShowsTheFarmsFeedingOfTodayPerHouseType() {
        LocalDate today = LocalDate.now();
        Backend.store().delete("feedings", "farmId", "101");
        // Today's rows give 120.5 + 30 = 150.5 kg for 531179 and 80 kg for 500286; yesterday's 999
        // and farm 102's 777 must not reach today's pie.
        feeding("531179", "301", today, "120.5", "101");
        feeding("531179", "301", today, "30", "101");
        feeding("500286", "302", today, "80", "101");
        feeding("500286", "302", today.minusDays(1), "999", "101"); // yesterday: not today's
        feeding("500287", "311", today, "777", "102");              // another farm

        Phone phone = openFeedingData();
        TodayDataFragment today0 = fragment(phone, TodayDataFragment.class);
        // The chart fills once the data arrives, so the wait needs both a bound view and chart
        // data.
        assertTrue(phone.waitFor(() -> today0.binding != null && today0.binding.chart.getData() != null));

        Map<String, Float> shown = slices(today0.binding.chart);
        assertEquals(150.5f, shown.get("配怀舍"), 0.001f);
        assertEquals(80f, shown.get("分娩舍"), 0.001f);
        // The nursery label has a slice of 0 even though no row names its type.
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
        // Yesterday's 999 kg counts in the month only when yesterday shares today's month: on the
        // 1st the expected 500286 sum is 80, on any other day 80 + 999 = 1079.
        boolean sameMonth = today.minusDays(1).getMonth() == today.getMonth();
        // compareTo is used because BigDecimal.equals also compares scale, so 150.5 and 150.50
        // would differ.
        assertEquals(0, new java.math.BigDecimal("150.5").compareTo(monthRows.get("531179")));
        assertEquals(0, new java.math.BigDecimal(sameMonth ? "1079" : "80").compareTo(monthRows.get("500286")));
    }

    @Test
    public void aDayWithoutFeedingShowsNoChart() {
        LocalDate today = LocalDate.now();
        Backend.store().delete("feedings", "farmId", "101");
        // another day of this year
        feeding("531179", "301", today.getDayOfYear() > 2 ? today.minusDays(2) : today.plusDays(2), "50", "101");

        Phone phone = openFeedingData();
        TodayDataFragment today0 = fragment(phone, TodayDataFragment.class);
        assertTrue(phone.waitFor(() -> today0.binding != null && today0.binding.tvNoChart.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, today0.binding.chart.getVisibility());

        // the year's pie under a tonne shows its total in kg
        YearDataFragment year = openYear(phone);
        assertTrue(phone.waitFor(() -> year.binding.chart.getData() != null));
        // Under a tonne the year's centre keeps kilograms: 50 kg shows as 50kg.
        assertEquals("年喂料\n50kg", String.valueOf(year.binding.chart.getCenterText()));
    }

    @Test
    public void theYearTabShowsTheYearsFeedingPerHouseTypeInTonnes() {
        LocalDate today = LocalDate.now();
        Backend.store().delete("feedings", "farmId", "101");
        feeding("531179", "301", today, "1500", "101");
        // January, or February when today is in January, is another month of the same year;
        // withMonth clamps the day if that month is shorter.
        feeding("500286", "302", today.withMonth(today.getMonthValue() == 1 ? 2 : 1), "700.5", "101");
        feeding("500286", "302", today.minusYears(1), "9999", "101"); // last year's
        feeding("500287", "311", today, "777", "102");                // another farm's

        Phone phone = openFeedingData();
        YearDataFragment year = openYear(phone);
        assertTrue(phone.waitFor(() -> year.binding.chart.getData() != null));
        Map<String, Float> shown = slices(year.binding.chart);
        assertEquals(1500f, shown.get("配怀舍"), 0.001f);
        assertEquals(700.5f, shown.get("分娩舍"), 0.001f);
        assertEquals(0f, shown.get("保育舍"), 0.001f);
        // 2200.5 kg: the centre shows tonnes to three places
        assertEquals("年喂料\n2.201吨", String.valueOf(year.binding.chart.getCenterText()));
        // Shares: 1500 / 2200.5 = 0.68166 gives 68.17%, 700.5 / 2200.5 = 0.31834 gives 31.83%;
        // 700.5 kg is 0.7005 t, shown as 0.701t.
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.texts().containsAll(
                List.of("配怀舍 1.5t", "占比68.17%", "分娩舍 0.701t", "占比31.83%"))));
    }

    @Test
    public void theGestationTabChartsTheMonthsDaysTheYearsMonthsAndFourWeeksOfBackFat() {
        LocalDate today = LocalDate.now();
        // Past the 14th the other day is the 1st, otherwise the 28th, so it always differs from
        // today and stays in this month.
        LocalDate otherDay = today.withDayOfMonth(today.getDayOfMonth() > 14 ? 1 : 28);
        // January, or February when today is January, always differs from this month.
        int otherMonth = today.getMonthValue() == 1 ? 2 : 1;
        Backend.store().delete("feedings", "farmId", "101");
        feeding("531179", "301", today, "1234.5", "101");
        feeding("531179", "301", today, "100", "101");
        feeding("531179", "301", otherDay, "500.25", "101");
        feeding("531179", "301", today.withMonth(otherMonth).withDayOfMonth(1), "3000", "101");
        // The farrowing house's 999 kg belongs to another tab and must not reach the gestation
        // charts.
        feeding("500286", "302", today, "999", "101"); // the farrowing house's
        // the gestation house's two pigs are at back-fat stages 1 and 2
        List<JsonObject> pigs = Backend.store().rows("pigs", p -> "301".equals(Store.text(p.get("houseId"))));
        for (int i = 0; i < pigs.size(); i++) {
            pigs.get(i).addProperty("backFatStage", String.valueOf(i + 1));
            Backend.store().save("pigs", "id", pigs.get(i));
        }

        Phone phone = openFeedingData();
        PHSFragment phs = fragment(phone, PHSFragment.class);
        assertTrue(phone.waitFor(() -> phs.binding != null && phs.binding.chartDaily.getData() != null
                && phs.binding.chartMonth.getData() != null && phs.binding.chartBfTrend.getData() != null));

        // days of the month in tonnes, rounded half up: 1334.5 kg today
        assertEquals(String.format("每日报表（T）（%d年%d月）", today.getYear(), today.getMonthValue()),
                phs.binding.tvDailyTitle.getText().toString());
        // One point per day of the month, keyed by day number.
        Map<Float, Float> days = points(phs.binding.chartDaily.getData().getDataSets().get(0).getEntries());
        assertEquals(today.lengthOfMonth(), days.size());
        // Today is 1234.5 + 100 = 1334.5 kg, i.e. 1.3345 t, rounded half up to 1.335; the other
        // day's 500.25 kg gives 0.50025, i.e. 0.5.
        assertEquals(1.335f, days.get((float) today.getDayOfMonth()), 0.0001f);
        assertEquals(0.5f, days.get((float) otherDay.getDayOfMonth()), 0.0001f);
        // The x axis labels a day number with 号, e.g. 7 becomes 7号.
        assertEquals(today.getDayOfMonth() + "号", phs.binding.chartDaily.getXAxis().getValueFormatter()
                .getFormattedValue(today.getDayOfMonth(), phs.binding.chartDaily.getXAxis()));

        // months of the year: this month's 1834.75 kg, the other month's 3000 kg
        Map<Float, Float> months = points(phs.binding.chartMonth.getData().getDataSets().get(0).getEntries());
        assertEquals(12, months.size());
        // This month is 1334.5 + 500.25 = 1834.75 kg, 1.83475 t, rounded half up to 1.835; the
        // other month's 3000 kg is 3.
        assertEquals(1.835f, months.get((float) today.getMonthValue()), 0.0001f);
        assertEquals(3f, months.get((float) otherMonth), 0.0001f);

        // back fat: this week's 1334.5 kg shared by the stages of the house's two pigs
        assertEquals(View.VISIBLE, phs.binding.cardView.getVisibility());
        // The week's 1334.5 kg split between two stages is 667.25 kg each, 0.667 t, read at x = 4;
        // every other stage's data set must be empty.
        for (var set : phs.binding.chartBfTrend.getData().getDataSets()) {
            if (set.getLabel().equals("背膘1") || set.getLabel().equals("背膘2")) {
                assertEquals(set.getLabel(), 0.667f, points(set.getEntries()).get(4f), 0.0001f);
            } else {
                assertEquals(set.getLabel(), 0, set.getEntryCount());
            }
        }
        assertEquals(2, phs.binding.rvList.getAdapter().getItemCount());
    }

    @Test
    public void anotherHouseTabChartsItsOwnHouseTypeCutToThreePlaces() {
        LocalDate today = LocalDate.now();
        Backend.store().delete("feedings", "farmId", "101");
        feeding("531179", "301", today, "400", "101");
        // 1234.5678 kg is 1.2345678 t, cut to 1.234 rather than rounded to 1.235; the gestation
        // row's 400 kg must not show on this tab.
        feeding("500286", "302", today, "1234.5678", "101");

        Phone phone = openFeedingData();
        FeedingDataActivity a = (FeedingDataActivity) phone.top();
        FMSFragment fms = fragment(phone, FMSFragment.class);
        // Tapping the farrowing tab label moves the lower pager to index 1.
        phone.click("分娩舍");
        assertEquals(1, a.binding.viewPagerDs.getCurrentItem());
        assertTrue(phone.waitFor(() -> fms.binding.chartDaily.getData() != null && fms.binding.chartMonth.getData() != null));
        assertEquals(1.234f, points(fms.binding.chartDaily.getData().getDataSets().get(0).getEntries())
                .get((float) today.getDayOfMonth()), 0.0001f);
        assertEquals(1.234f, points(fms.binding.chartMonth.getData().getDataSets().get(0).getEntries())
                .get((float) today.getMonthValue()), 0.0001f);
        // the farrowing house has no back-fat card
        assertEquals(View.GONE, fms.binding.cardView.getVisibility());
        // Switching tabs leaves the pen label at 全部.
        assertEquals("全部", a.binding.tvField.getText().toString());
    }

    @Test
    public void aPenPickedInTheHouseDialogIsChartedAlone() {
        LocalDate today = LocalDate.now();
        // A second gestation house in farm 101, so the house dialog has a pen to pick besides
        // 配怀一舍.
        JsonObject house = new JsonObject();
        house.addProperty("id", "306");
        house.addProperty("name", "配怀二舍");
        house.addProperty("type", 531179);
        house.addProperty("farmId", "101");
        Backend.store().save("houses", "id", house);
        Backend.store().delete("feedings", "farmId", "101");
        // All pens give 100 + 40 = 140 kg, 0.14 t; picking house 306 alone leaves 40 kg, 0.04 t.
        feeding("531179", "301", today, "100", "101");
        feeding("531179", "306", today, "40", "101");

        Phone phone = openFeedingData();
        FeedingDataActivity a = (FeedingDataActivity) phone.top();
        PHSFragment phs = fragment(phone, PHSFragment.class);
        assertTrue(phone.waitFor(() -> phs.binding.chartDaily.getData() != null));
        assertEquals(0.14f, points(phs.binding.chartDaily.getData().getDataSets().get(0).getEntries())
                .get((float) today.getDayOfMonth()), 0.0001f);

        phone.click("舍栏切换");
        assertTrue(phone.waitFor(() -> phone.find("配怀二舍") != null));
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("舍栏切换", "全部", "配怀一舍")));
        phone.clickItem("配怀二舍");
        assertEquals("配怀二舍", a.binding.tvField.getText().toString());
        // The float equality only passes once the charts are redrawn for the picked pen, so the
        // check polls rather than asserts at once.
        assertTrue(phone.waitFor(() -> points(phs.binding.chartDaily.getData().getDataSets().get(0).getEntries())
                .get((float) today.getDayOfMonth()) == 0.04f));
        assertTrue(phone.waitFor(() -> points(phs.binding.chartMonth.getData().getDataSets().get(0).getEntries())
                .get((float) today.getMonthValue()) == 0.04f));

        // a day picked builds the pages again: the label and the chart are back to all pens
        phone.click(today.toString());
        Screens.pickDate(today);
        assertEquals("全部", a.binding.tvField.getText().toString());
        // A one-element array lets the lambda hand back a fragment, since it cannot assign a
        // local; only a fragment other than the old one, with chart data, counts as rebuilt.
        PHSFragment[] rebuilt = new PHSFragment[1];
        assertTrue(phone.waitFor(() -> {
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof PHSFragment && f != phs && ((PHSFragment) f).binding != null
                        && ((PHSFragment) f).binding.chartDaily.getData() != null) {
                    rebuilt[0] = (PHSFragment) f;
                }
            }
            return rebuilt[0] != null;
        }));
        // With the filter reset, the day is back to both houses' 0.14 t.
        assertEquals(0.14f, points(rebuilt[0].binding.chartDaily.getData().getDataSets().get(0).getEntries())
                .get((float) today.getDayOfMonth()), 0.0001f);
    }

    @Test
    public void aDayPickedChartsItsMonthAndYearOnTheHouseTabs() {
        LocalDate today = LocalDate.now();
        // A day a year back on the 10th: its 2500 kg must appear as 2.5 at x = 10.
        LocalDate picked = today.minusYears(1).withDayOfMonth(10);
        Backend.store().delete("feedings", "farmId", "101");
        feeding("531179", "301", picked, "2500", "101");
        feeding("531179", "301", today, "100", "101");

        Phone phone = openFeedingData();
        FeedingDataActivity a = (FeedingDataActivity) phone.top();
        phone.click(today.toString());
        Screens.pickDate(picked);
        assertEquals(picked.toString(), a.binding.tvDate.getText().toString());

        // The expected title tells the fragment rebuilt for the picked month from the old one for
        // today's month.
        String title = String.format("每日报表（T）（%d年%d月）", picked.getYear(), picked.getMonthValue());
        PHSFragment[] phs = new PHSFragment[1];
        assertTrue(phone.waitFor(() -> {
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof PHSFragment && ((PHSFragment) f).binding != null
                        && title.equals(((PHSFragment) f).binding.tvDailyTitle.getText().toString())
                        && ((PHSFragment) f).binding.chartMonth.getData() != null) {
                    phs[0] = (PHSFragment) f;
                }
            }
            return phs[0] != null;
        }));
        assertEquals(2.5f, points(phs[0].binding.chartDaily.getData().getDataSets().get(0).getEntries()).get(10f), 0.0001f);
        // that year's months: today's feeding is another year's
        Map<Float, Float> months = points(phs[0].binding.chartMonth.getData().getDataSets().get(0).getEntries());
        assertEquals(2.5f, months.get((float) picked.getMonthValue()), 0.0001f);
        // The months of the picked year sum to 2.5 alone, so today's 100 kg in another year is
        // left out.
        assertEquals(2.5f, (float) months.values().stream().mapToDouble(Float::doubleValue).sum(), 0.0001f);
    }

    /** The year tab, as a swipe to the third page shows it. */
    private static YearDataFragment openYear(Phone phone) {
        FeedingDataActivity a = (FeedingDataActivity) phone.top();
        // Setting the page and stepping the looper lets the pager attach the year fragment before
        // it is looked up.
        a.binding.viewPager.setCurrentItem(2);
        phone.step();
        YearDataFragment year = fragment(phone, YearDataFragment.class);
        assertTrue(phone.waitFor(() -> year.binding != null));
        return year;
    }

    /** x to y of a chart's entries. */
    private static Map<Float, Float> points(List<? extends Entry> entries) {
        // A LinkedHashMap keeps the entries' order; a repeated x keeps the last y.
        Map<Float, Float> out = new LinkedHashMap<>();
        for (Entry e : entries) {
            out.put(e.getX(), e.getY());
        }
        return out;
    }

    /**
     * Polls the activity's fragments until one of the type is attached, failing the assertion on
     * timeout; when several match, the last in the manager's list is returned.
     */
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

    /** The pie's kg per label, as its slices show them. */
    private static Map<String, Float> slices(com.github.mikephil.charting.charts.PieChart chart) {
        Map<String, Float> shown = new LinkedHashMap<>();
        for (PieEntry e : chart.getData().getDataSets().get(0).getEntries()) {
            // Slices sharing a label are summed, so a label split over several entries still reads
            // as one total.
            shown.merge(e.getLabel(), e.getValue(), Float::sum);
        }
        return shown;
    }
}
