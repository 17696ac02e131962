/*
 * Converts Chinese text to toneless pinyin, either full spelling with no separator or initials
 * only, using the JPinyin library. Either conversion returns an empty string when the library
 * throws. sortByAZ spells each bean's Chinese name and orders those spellings alphabetically.
 */
package com.yb.ballworld.score.common.utils;

import android.text.TextUtils;

import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.yb.ballworld.baselib.api.entity.CusDataBean;

import java.util.List;

public class PinYinUtil {

    /**
     * 将汉字转换为全拼
     *
     * @param chinese 中文 字符串
     * @return 全拼
     */
    public static String chineseToSpell(String chinese) {
        // The empty string is what callers get back if conversion throws.
        String pinyinStr ="";
        try{
            pinyinStr = PinyinHelper.convertToPinyinString(chinese,"",PinyinFormat.WITHOUT_TONE);
        }catch (PinyinException ex){
            ex.printStackTrace();
        }
        return pinyinStr;
    }

    /**
     * 将汉字转换为简拼
     *
     * @param chinese 中文 字符串
     * @return 简拼
     */
    public static String chineseToShortSpell(String chinese) {
        String pinyinStr ="";
        try{
            // Produces the initials form, one letter per character, rather than full syllables.
            pinyinStr = PinyinHelper.getShortPinyin(chinese);
        }catch (PinyinException ex){
            ex.printStackTrace();
        }
        return pinyinStr;
    }

    /**
     * Works on a local array of spellings: each pair i < j is compared and swapped so that
     * position i ends up holding the smallest remaining string, and the sorted spellings are
     * printed to standard output.
     */
    public static void sortByAZ(List<CusDataBean> cusDataBeans) {
        int len = cusDataBeans.size();
        String cnameArray [] = new String[len];
        for (int i = 0; i < len; i++) {
            String cname = cusDataBeans.get(i).getCnName();
            cnameArray[i] = "";
            if (!TextUtils.isEmpty(cname)) {
                // A null or empty Chinese name leaves that array slot as the empty string.
                cnameArray[i] = chineseToSpell(cname);
            }
        }

        for (int i = 0; i < len-1; i++) {
            for (int j = i+1; j < len; j++) {
                if(cnameArray[i].compareTo(cnameArray[j]) > 0){
                    String temp = cnameArray[i];
                    cnameArray[i] = cnameArray[j];
                    cnameArray[j] = temp;
                }
            }
        }
        for (int i = 0; i < len; i++) {
            System.out.println(cnameArray[i]);
        }

    }

}
