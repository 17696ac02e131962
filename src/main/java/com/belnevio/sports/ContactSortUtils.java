/*
 * Orders contacts by the pinyin of their names and builds header items for an alphabetical index.
 * sortByPinyin sorts with comparePinyin, which puts names whose pinyin begins with an uppercase A
 * to Z letter first and then compares character by character. extractSectionLetters reduces a
 * sorted list to its runs of initials. insertSectionHeaders uses those letters to append type-0
 * header items to a target list.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 通讯录排序工具类
 *
 */
public class ContactSortUtils {

    /**
     * Returns negative, zero or positive like a Comparator. An empty pinyin string for either name
     * makes charAt(0) throw StringIndexOutOfBoundsException.
     */
    public static int comparePinyin(ContactItem lhs, ContactItem rhs) {
        int result = 0;
        String py1 = PinyinUtils.getPinyin(lhs.getName(), "");// 汉字转换成拼音
        String py2 = PinyinUtils.getPinyin(rhs.getName(), "");

        int len1 = py1.length(),
                len2 = py2.length();

        char py1Char = py1.charAt(0),
                py2Char = py2.charAt(0);

        // Only 'A' to 'Z' counts as a letter here, so lowercase or digit initials sort after all
        // uppercase ones. When both initials fall on the same side, the loop below decides.
        if (py1Char > 'Z' || py1Char < 'A') {// 判断首字符是不是英文字母,字母排前面

            if (!(py2Char > 'Z' || py2Char < 'A')) {
                return 1;
            }
        } else if (py2Char > 'Z' || py2Char < 'A') {
            return -1;
        }

        int i = 0,
                j = 0;

        while (i < len1 && j < len2) {// 如果i和j在str1、str2超出自己字符串定义范围
            // 跳出while循环，比较两个字符串大小。
            if (py1.charAt(i) < py2.charAt(j)) {
                return -1;
            } else if (py1.charAt(i) > py2.charAt(j)) {
                return 1;
            }
            i++;
            j++;
            // Trace: "ABC" against "AB" stops here with j at 2 and i at 2 of 3, giving 1. Equal
            // strings reach both ends together and give 0.
            if (j == len2) {// 如果存在str1包含str2的情况，则返回结果一定是1
                result = (i == len1) ? 0 : 1;
                break;
            }
            // Trace: "AB" against "ABC" sets -1 here. Then i < len1 fails and the loop exits, so a
            // prefix sorts before the longer string.
            if (i == len1) {// 如果存在str2包含str1的情况，则返回结果一定是-1
                result = -1;
            }
        }

        return result;
    }

    /**
     * Collections.sort reorders the caller's list in place. The returned list is a new ArrayList
     * holding the same sorted items.
     */
    public static List<ContactItem> sortByPinyin(List<ContactItem> list) {
        List<ContactItem> list2 = new ArrayList<>();
        Collections.sort(list, new Comparator<ContactItem>() {
            @Override
            public int compare(ContactItem lhs, ContactItem rhs) {
                return comparePinyin(lhs, rhs);
            }
        });
        list2.addAll(list);

        return list2;
    }

    /**
     * For each section letter, scans preSortList for the first item whose pinyin starts with that
     * letter and appends one header named by that character. Only headers are appended, never the
     * items. A "#" header is added at most once in total, when the scan passes an item with a non
     * A to Z initial before finding a match. Example: sections A, B with pinyin AN, BO give
     * headers A then B.
     */
    public static List<ContactItem> insertSectionHeaders(List<ContactItem> list, List<ContactItem> preSortList) {

        List<String> sections = extractSectionLetters(preSortList);

        int k;
        boolean addedSharp = false;
        for (k = 0; k < sections.size(); k++) {
            for (int i = 0; i < preSortList.size(); i++) {
                ContactItem item = preSortList.get(i);
                String name = PinyinUtils.getPinyin(item.getName(), "");
                char mc = name.charAt(0);
                char sc = sections.get(k).charAt(0);
                if (mc == sc) {
                    ContactItem sectionItem = new ContactItem();
                    sectionItem.setName(String.valueOf(mc));
                    sectionItem.setType(0);
                    list.add(sectionItem);
                    break;
                }

                if (mc > 'Z' || mc < 'A') {
                    if (!addedSharp) {
                        ContactItem sharpItem = new ContactItem();
                        sharpItem.setName("#");
                        sharpItem.setType(0);
                        list.add(sharpItem);
                        addedSharp = true;
                    }
                }
            }
        }
        return list;
    }

    /**
     * Only a letter equal to the previous item's letter is skipped, so initials A, A, B, A give A,
     * B, A, and input must be sorted to avoid repeats. A Chinese first character is replaced by
     * the first character of its pinyin. Any other first character is kept as is, with no case
     * change. An empty name throws at charAt(0).
     */
    public static List<String> extractSectionLetters(@NonNull List<ContactItem> sortList) {
        List<String> sections = new ArrayList<>();
        String previous = null;
        String letter;
        for (int i = 0; i < sortList.size(); i++) {
            ContactItem item = sortList.get(i);
            String name = item.getName();
            boolean isChinese = PinyinUtils.isChinese(name.charAt(0));
            if (isChinese) {
                letter = String.valueOf(PinyinUtils.getCharPinyin(name.charAt(0)).charAt(0));
            } else {
                letter = name.substring(0, 1);
            }

            if (!TextUtils.equals(letter, previous)) {
                sections.add(letter);
            }
            previous = letter;
        }
        return sections;
    }
}
