/*
 * Loads every bookmaker's odds for a match as raw JSON and sorts them into four lists, keyed by
 * the KEY_ constants. In live mode, two type ids per list are merged into one row per bookmaker.
 * In half mode, a set of other ids is first remapped onto the full-match ids. The parsed map is
 * also stored in a static field on IndexDetailActivity, and the handicap values are converted with
 * YaPanTransformation before being posted. Separately, getBookDataById publishes at most two
 * header entries for a single bookmaker.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ThrowingFunction;
import com.belnevio.sports.UserSession;
import com.google.gson.Gson;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.score.data.CompanyMatchOdd;
import com.yb.ballworld.score.data.MatchIndex;
import com.yb.ballworld.score.ui.detail.activity.IndexDetailActivity;
import com.yb.ballworld.score.utils.YaPanTransformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class IndexVM extends BaseViewModel {

    /**
     * These four constants are the only keys parse puts into the result map.
     */
    public static final String KEY_RANG_QIU = "001";  //让球
    public static final String KEY_OU_ZHI = "002";    //欧指
    public static final String KEY_DA_XIAO = "003";   //大小球
    public static final String KEY_JIAO_QIU = "009"; //角球


    MatchHttpApi api = new MatchHttpApi();

    /**
     * Posted with postValue, so it can be updated from whichever thread runs the callbacks.
     */
    public MutableLiveData<LiveDataResult<Map<String, List<MatchIndex>>>> indexData = new MutableLiveData<>();

    /**
     * Holds at most two entries: the handicap entry first, then the over/under one.
     */
    public MutableLiveData<List<MatchIndex>> headerMatchIndex =new MutableLiveData<>();

    /**
     * A uid of 0 is sent as an empty string rather than "0".
     */
    private String getUserId(){
        long uid = UserSession.getUid2();
        return uid == 0 ? "" : String.valueOf(uid);
    }

    public IndexVM(@NonNull Application application) {
        super(application);
    }


    /**
     * Used outside live mode. It keeps only sources whose typeId equals type, and only the first
     * one per bookId. For example, with type "1", a source with typeId "121" returns immediately
     * and is dropped. A second typeId "1" entry for an already-listed book is also ignored.
     */
    private void mergeData(List<MatchIndex> impData, MatchIndex source, String type){
        if(source != null && !source.getTypeId().equals(type)){
            return;
        }
        boolean found = false;
        for(MatchIndex target: impData){
            if(source.getBookId().equals(target.getBookId()) && source.getTypeId().equals(type)){
                found = true;
                break;
            }
        }
        if(!found){
            impData.add(source);
        }
    }

    /**
     * Used in live mode to fold two type ids into one row per bookmaker. When the book already has
     * a row, a source of the primary type copies its value0 and ovalue0 fields onto that row. A
     * source of the secondary type copies its value and ovalue num/slash fields instead.
     */
    private void mergeData(List<MatchIndex> impData, MatchIndex source, String type, String stype){

        try {
            MatchIndex target = null ;
            for(MatchIndex item:impData){
                if(source.getBookId().equals(item.getBookId())){
                    target = item ;
                    break;
                }
            }

            if(target != null){
                if(type.equals(source.getTypeId())){
                    target.setValue0ForType1(source.getValue0ForType1());
                    target.setValue0ForType2(source.getValue0ForType2());
                    target.setValue0ForTypeX(source.getValue0ForTypeX());
                    target.setOvalue0(source.getOvalue0());
                    target.setOvalue0Slash(source.getOvalue0Slash());
                    target.setOvalue0Num(source.getOvalue0Num());
                }
                if(stype.equals(source.getTypeId())){
                    target.setValueForType1(source.getValueForType1());
                    target.setValueForType2(source.getValueForType2());
                    target.setValueForTypeX(source.getValueForTypeX());
                    target.setOvalueNum(source.getOvalueNum());
                    target.setOvalueSlash(source.getOvalueSlash());
                }

                //mark the value0 fields as missing for type ids other than 1, 2, 3 and 9
                if(!("1".equals(target.getTypeId()) || "2".equals(target.getTypeId()) || "3".equals(target.getTypeId()) || "9".equals(target.getTypeId()))){
                    source.setValue0ForType1("-");
                    source.setValue0ForType2("-");
                    source.setValue0ForTypeX("-");
                    source.setOvalue0Slash("-");
                    source.setOvalue0Num("-");
                    source.setOvalue0("-");
                }

            }else{
                if(source != null){
                    if(!("1".equals(source.getTypeId()) || "2".equals(source.getTypeId()) || "3".equals(source.getTypeId()) || "9".equals(source.getTypeId()))){
                        source.setValue0ForType1("-");
                        source.setValue0ForType2("-");
                        source.setValue0ForTypeX("-");
                        source.setOvalue0Slash("-");
                        source.setOvalue0Num("-");
                        source.setOvalue0("-");
                    }
                    impData.add(source);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Expects a JSON array of bookmaker objects, each holding a list of odds entries. Every entry
     * goes through mergeData into one of four lists. Anything that throws, such as a missing
     * majorFlag read with getBoolean, ends parsing at that point but keeps what was already
     * collected.
     */
    private Map<String, List<MatchIndex>> parse(String json, boolean usedIsAlive,boolean usedIsHalf){

          Map<String, List<MatchIndex>> map = new HashMap<>();
          List<MatchIndex> rqList = new ArrayList<>();
          List<MatchIndex> ozList = new ArrayList<>();
          List<MatchIndex> dxList = new ArrayList<>();
          List<MatchIndex> jqList = new ArrayList<>();

          try {
             MatchIndex matchIndex ;
             JSONArray coOdd = new JSONArray(json);
             for (int i = 0; i < coOdd.length(); i++) {
                 JSONObject maiObj = coOdd.getJSONObject(i);
                 if (maiObj != null) {
                     String bookName = maiObj.optString("bookName");
                     boolean majorFlag = maiObj.getBoolean("majorFlag");
                     String bookId = maiObj.optString("bookId");
                     JSONArray coOddsWithMatchList = maiObj.optJSONArray("coOddsWithMatchList");
                     if (coOddsWithMatchList != null) {
                         for (int b = 0; b < coOddsWithMatchList.length(); b++) {
                             JSONObject jsonObject = coOddsWithMatchList.getJSONObject(b);
                             String typeId ;
                             // Entries with an empty or missing typeId are skipped. The id is read
                             // inside the condition so it can be reassigned below.
                             if(jsonObject != null && !TextUtils.isEmpty(typeId = jsonObject.optString("typeId"))){
                                 // In half mode, each listed id is mapped onto its full-match
                                 // counterpart and written back into the JSON, so the Gson object
                                 // carries the new id. For example, "133" becomes "128" and lands
                                 // in the KEY_OU_ZHI list. Any unlisted id is dropped.
                                 if(usedIsHalf){
                                     if(typeId.equals("12")){
                                         typeId = "2";
                                         jsonObject.put("typeId", typeId);
                                     }else if(typeId.equals("13")){
                                         typeId = "1";
                                         jsonObject.put("typeId", typeId);
                                     }else if(typeId.equals("14")){
                                         typeId = "3";
                                         jsonObject.put("typeId", typeId);
                                     }else if(typeId.equals("26")){
                                         typeId = "9";
                                         jsonObject.put("typeId", typeId);
                                     }else if(typeId.equals("132")){
                                         typeId = "121";
                                         jsonObject.put("typeId", typeId);
                                     }else if(typeId.equals("133")){
                                         typeId = "128";
                                         jsonObject.put("typeId", typeId);
                                     }else if(typeId.equals("134")){
                                         typeId = "122";
                                         jsonObject.put("typeId", typeId);
                                     }else if(typeId.equals("135")){
                                         typeId = "130";
                                         jsonObject.put("typeId", typeId);
                                     }else{
                                         continue;
                                     }
                                 }
                                 else {
                                     // Outside half mode, only these ids pass through; all others
                                     // are skipped.
                                     if(!(typeId.equals("1") || typeId.equals("2") || typeId.equals("3") || typeId.equals("9") || typeId.equals("121") || typeId.equals("122") || typeId.equals("130") || typeId.equals("128") || typeId.equals("121")))
                                     {continue;}
                                 }
                                 matchIndex = new Gson().fromJson(jsonObject.toString(), MatchIndex.class);
                                 if(matchIndex != null){
                                     // Bookmaker-level fields from the parent object are stamped
                                     // onto every entry parsed from its list.
                                     matchIndex.setBookId(bookId);
                                     matchIndex.setBookName(bookName);
                                     matchIndex.setMajorFlag(majorFlag);
                                      // Each list takes a pair of ids, a primary one and a
                                      // secondary one. Live mode merges both ids into one row per
                                      // book, while other modes keep only primary-id entries, one
                                      // per book.
                                      if("1".equals(typeId) || "121".equals(typeId)) {
                                          if(usedIsAlive){ mergeData(rqList, matchIndex, "1","121");}
                                          else{mergeData(rqList, matchIndex, "1");}
                                      }
                                     else if("2".equals(typeId) || "128".equals(typeId)){
                                          if(usedIsAlive){mergeData(ozList, matchIndex, "2","128");}
                                          else{mergeData(ozList, matchIndex, "2");}
                                     }else{
                                          if("3".equals(typeId) || "122".equals(typeId)){
                                              if(usedIsAlive){mergeData(dxList, matchIndex, "3","122");}
                                              else { mergeData(dxList, matchIndex, "3"); }
                                          }else if("9".equals(typeId) || "130".equals(typeId)){
                                              if(usedIsAlive){mergeData(jqList, matchIndex, "9","130");}
                                              else { mergeData(jqList, matchIndex, "9"); }
                                          }
                                     }
                                 }
                             }
                         }
                     }
                 }
             }

          }catch (Exception e){
              e.printStackTrace();
          }

          // All four keys are always present, even after a parse failure, possibly holding empty
          // lists.
          map.put(KEY_RANG_QIU, rqList);
          map.put(KEY_OU_ZHI, ozList);
          map.put(KEY_DA_XIAO, dxList);
          map.put(KEY_JIAO_QIU, jqList);
          return map;
    }

    /**
     * Scans one bookmaker's odds. The last entry of type 1 or 121 becomes the first header item,
     * after its slash values are converted. The last entry of type 3 or 122 becomes the second. A
     * null response or a failure posts nothing, so the header keeps its previous value.
     */
    public void  getBookDataById(String matchId, String bookId){
             api.getBookDataById(matchId, bookId, new OwnedCallback<CompanyMatchOdd>(this) {
                 @Override
                 public void onSuccess(CompanyMatchOdd companyMatchOdd) {
                     MatchIndex b1 = null;
                     MatchIndex b2 = null;
                     List<MatchIndex> setData = null;
                     if(companyMatchOdd != null) {
                          setData = new ArrayList<MatchIndex>();
                         for (int i = 0; i < companyMatchOdd.coOddsWithMatchList.size(); i++) {
                             MatchIndex index = companyMatchOdd.coOddsWithMatchList.get(i);
                             if(index.getTypeId().equals("1") || index.getTypeId().equals("121")){
                                 index.setOvalueSlash(YaPanTransformation.getValue(index.getOvalueSlash()));
                                 index.setOvalue0Slash(YaPanTransformation.getValue(index.getOvalue0Slash()));
                                 b1 = index;
                             }
                             if(index.getTypeId().equals("3") || index.getTypeId().equals("122")){
                                 b2 = index;
                             }
                         }
                         if(b1 != null){
                             setData.add(b1);
                         }
                         if(b2 != null){
                             setData.add(b2);
                         }
                         headerMatchIndex.setValue(setData);
                     }
                 }

                 @Override
                 public void onFailed(int code, String msg) {
                 }
             });
    }

    public void loadData(final String matchId, final boolean isAliveLiveScore,final boolean isAliveHalf){
        // The function turns the raw response string into the result map before the callback sees
        // it.
        api.getIndex(matchId, getUserId(), new ThrowingFunction<String, Map<String, List<MatchIndex>>>() {
            @Override
            public Map<String, List<MatchIndex>> apply(String result) throws Exception {
                try {
                    Map<String, List<MatchIndex>> map = parse(result, isAliveLiveScore,isAliveHalf);
                    // The static map is assigned before the conversion loop. Because the loop
                    // mutates the same objects, the activity sees the converted values.
                    IndexDetailActivity.map = map;
                    Set<String> keys = map.keySet();
                    for (String key : keys) {
                        for (int i = 0; i < map.get(key).size(); i++) {
                            MatchIndex index = map.get(key).get(i);
                            // After parse, only the KEY_RANG_QIU list holds ids 1 and 121, so only
                            // its slash values get converted.
                            if (index.getTypeId().equals("1") || index.getTypeId().equals("121")) {
                                index.setOvalueSlash(YaPanTransformation.getValue(index.getOvalueSlash()));
                                index.setOvalue0Slash(YaPanTransformation.getValue(index.getOvalue0Slash()));
                            }
                        }
                    }
                    return map;
                } catch (Exception e) {
                    Logan.e(e);
                    return null;
                }
            }
        }, new OwnedCallback<Map<String, List<MatchIndex>>>(this) {
            @Override
            public void onSuccess(Map<String, List<MatchIndex>> data) {
                // A null map is reported as an error with code -1 and an empty message, which then
                // falls back to the localized retry-later string.
                if (data != null) {
                    LiveDataResult<Map<String, List<MatchIndex>>> result = new LiveDataResult<>();
                    result.setData(data);
                    indexData.postValue(result);
                } else onFailed(-1, "");
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<Map<String, List<MatchIndex>>> result = new LiveDataResult<>();
                result.setError(code, TextUtils.isEmpty(msg) ? ResUtils.getString(com.yb.ballworld.score.R.string.score_net_exception_try_again) : msg);
                indexData.postValue(result);
            }
        });
    }
}
