package com.yb.ballworld.score.ui.detail.vm;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * A basketball team's recent games tallied for the analysis page: over/under goes by the total
 * against the line, whichever side the team played on.
 */
@RunWith(RobolectricTestRunner.class)
public class IBBBasicAnaVMTest {

    private static int count(AnalysisHistory h, String name) throws Exception {
        Field f = AnalysisHistory.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.getInt(h);
    }

    @Test
    public void anOverCountsAsAnOverWhetherTheTeamWasHostOrGuest() throws Exception {
        // team 7 at home 100-90 and away 90-100, both 190 against a line of 180.5: two overs
        String game = "{\"hostTeamId\":\"%s\",\"guestTeamId\":\"%s\",\"hostTeamScore\":\"%s\",\"guestTeamScore\":\"%s\","
                + "\"rateDetail\":{\"3\":{\"ovalue0\":\"180.5\"}}}";
        AnalysisHistory h = new Gson().fromJson("{\"matches\":[" + String.format(game, "7", "8", "100", "90") + ","
                + String.format(game, "9", "7", "90", "100") + "]}", AnalysisHistory.class);
        h.setTeamInfo(new Gson().fromJson("{\"hostTeamId\":\"7\",\"guestTeamId\":\"8\"}", MatchTeamInfo.class));
        Method handle = IBBBasicAnaVM.class.getDeclaredMethod("handleResult", AnalysisHistory.class, String.class);
        handle.setAccessible(true);
        handle.invoke(new BBBasicAnaVM(RuntimeEnvironment.getApplication()), h, "7");
        assertEquals(2, count(h, "hostSizeWinNum"));
        assertEquals(0, count(h, "hostSizeLoseNum"));
    }
}
