/*
 * Exercises the score list's extends data against the stub server, which is started before each
 * test and stopped after it. extendsOf requests the extends endpoint for sport type 1 with
 * comma-separated match ids, takes the reply as raw lines and parses them with
 * ExtendsStringStreamParser into dataList, keyed by match id. The tests check the anchor fields of
 * two matches, how short or malformed lines and a null list are parsed, and that MergeDataUtil
 * writes each match's marks onto its own row.
 */
package com.yb.ballworld.score.ui.match.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.MatchExtendData;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.RequestBuilder2;
import com.dragonports.sports.AppStart;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListExtendsResponse;
import com.yb.ballworld.score.ui.match.scorelist.vm.MergeDataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The score list's extends companion list (anchor, news, live and heat marks of each row), fetched as
 * BaseScoreVM.getExtendsObservable fetches it and read by the list's own parser: each mark lands in
 * the field MergeDataUtil.fillExtendsToMatchItem copies onto the row.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchListExtendsTest {

    @Before
    public void start() throws Exception {
        AppStart.server();
    }

    @After
    public void stop() {
        AppStart.stop();
    }

    private MatchListExtendsResponse extendsOf(String matchIds) {
        // blockingFirst holds the test thread until the request emits its list of lines.
        List<String> lines = new NetworkApi().getApi(RequestBuilder2.forUrl(NetworkApi.getBaseUrl() + "/qiutx-score/v1/app/match/list/extends"))
                .add("sportType", "1").add("matchIds", matchIds).prepare().asList(String.class).blockingFirst();
        return new ExtendsStringStreamParser(lines).startParse();
    }

    @Test
    public void aLiveAnchoredMatchCarriesItsAnchorAndAMatchWithoutOneDoesNot() {
        MatchListExtendsResponse response = extendsOf("1001,1002");
        MatchExtendData anchored = response.dataList.get(1001);
        assertNotNull(anchored);
        assertEquals(1, anchored.hasAnchor);
        assertEquals("10004", anchored.anchorId);
        MatchExtendData plain = response.dataList.get(1002);
        assertEquals(0, plain.hasAnchor);
        assertEquals("", plain.anchorId);
    }

    @Test
    public void shortOrMalformedLinesKeepDefaultsAndANullListGivesNoResponse() {
        // Fields are separated by '^'. "7^1^88" ends early, so hasNews keeps its default 0. In
        // "8^x^^^1" the non-numeric "x" leaves hasAnchor at 0, while the fifth field sets hasNews
        // to 1.
        MatchListExtendsResponse response = new ExtendsStringStreamParser(Arrays.asList("7^1^88", "8^x^^^1")).startParse();
        assertEquals("88", response.dataList.get(7).anchorId);
        assertEquals(0, response.dataList.get(7).hasNews);
        assertEquals(0, response.dataList.get(8).hasAnchor);
        assertEquals(1, response.dataList.get(8).hasNews);
        // A null line list produces no response at all rather than an empty one.
        assertNull(new ExtendsStringStreamParser(null).startParse());
    }

    @Test
    public void everyRowOfTheListTakesItsOwnMarksNotOnlyTheFirst() {
        MatchScheduleListItemBean plain = new MatchScheduleListItemBean();
        plain.matchId = 1002;
        MatchScheduleListItemBean anchored = new MatchScheduleListItemBean();
        anchored.matchId = 1001;
        // The anchored match is placed second, so the merge has to reach past the first row to set
        // its marks.
        List<ItemTypeProvider2> rows = Arrays.asList(new MatchScheduleScoreBean(plain, 1, 0), new MatchScheduleScoreBean(anchored, 1, 0));
        MergeDataUtil.mergeExtendsResponse(rows, extendsOf("1001,1002"));
        // The check reads the wrapped item itself, so the merge must write the marks through the
        // row wrapper into it.
        assertEquals(1, anchored.hasAnchor);
        assertEquals("10004", anchored.anchorId);
    }
}
