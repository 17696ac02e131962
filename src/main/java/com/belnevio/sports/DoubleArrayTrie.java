/*
 * Builds a double-array trie over an ascending word list and answers common-prefix queries against
 * it. buildWithArrays sets the shared fields, then collectChildren groups the words under a node
 * by their next character and insertNode finds a free base offset for each group, recursing
 * depth-first until every word ends in a leaf. base holds each node's child offset, or for a leaf
 * the negated word index minus one; check holds the parent's offset for each occupied slot.
 * matchFrom walks from the root and reports the index of each dictionary word that is a prefix of
 * the text.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.List;

public class DoubleArrayTrie {
    private static class Range{
        int start;
        int end;
        int code;
        int depth;
    }
    private int[] check = null;
    private int[] base  =  null;
    private boolean[] used = null;
    private int firstFree;
    private int nodeCount;
    private int maxUsed = 0;
    private int capacity = 0;
    private List<String> words;
    private int [] lengths;
    private int textLength;
    private int[] indexes;
    /**
     * 0 on success; -3 means sibling codes fell (words not ascending), -2 a negative entry in
     * indexes; once negative, both build steps return at once.
     */
    int status = 0;
    private int collectChildren(Range range,List<Range> list){
        if(status <0){
            return  0;
        }
        int depth = range.depth;
        String str;
        int code = 0;
        int rr = code;
        for(int i = range.start;i<range.end;i++){
            int len = lengths!=null?lengths[i]:words.get(i).length();
            if(len < depth){
                continue;
            }
            str  = words.get(i);
            len = lengths!=null?lengths[i]:str.length();
            if (len != depth) {
                // Codes are the character plus one, leaving 0 for a word that ends at this depth;
                // e.g. at depth 1, "ab" gives 'b'+1 and "a" gives 0.
                code = (int) str.charAt(depth) + 1;
            } else {
                code = 0;
            }
            // Codes must never fall, which needs ascending input; equal words share one range and
            // the leaf keeps the first index.
            if(rr > code){
                status = -3;
                return 0;
            }
            if((code!= rr || list.size() == 0)){
                Range range2 = new Range();
                range2.depth = range.depth+1;
                range2.code = code;
                range2.start = i;
                if(list.size()!=0){
                    list.get(list.size()-1).end = i;
                }
                list.add(range2);
            }
            rr = code;
        }
        if(list.size()!=0){
            list.get(list.size()-1).end = range.end;
        }
        return list.size();
    }

    private int insertNode(List<Range> rangeList){
        if(status < 0){
            return 0;
        }
        int firstCode  = rangeList.get(0).code;
        int begin = 0;
        // On a fresh build firstFree is 0, so the root's group lands at begin 1, matching base[0]
        // = 1 set in buildWithArrays; begin is always at least 1, so check 0 can mark a free slot.
        int pos = (firstCode + 1 > firstFree ? firstCode + 1 : firstFree) - 1;
        if(capacity <= pos){
            resize(pos+1);
        }
        boolean first = false;
        int nonZeroNum = 0;
        while (true) {
            pos++;
            if (capacity <= pos) {
                resize(pos+1);
            }
            if (check[pos] != 0) {
                nonZeroNum++;
                continue;
            } else if(first == false) {
                firstFree = pos;
                first = true;
            }
            begin = pos - rangeList.get(0).code;
            if (capacity <= begin + rangeList.get(rangeList.size() - 1).code) {
                // Grows by the larger of 1.05 and textLength/(nodeCount+1); e.g. 1000 words with
                // nodeCount 9 gives factor 100.
                double l = (1.05 > 1.0 * textLength / (nodeCount + 1))?(1.05):(1.0 * textLength / (nodeCount + 1));
                resize((int) (capacity * l));
            }
            if (used[begin]) {
                continue;
            }
            boolean flag = false;
            for (int i = 1; i < rangeList.size(); i++) {
                if (check[begin + rangeList.get(i).code] != 0) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                continue;
            }
            break;
        }
        double dd = (double)(nonZeroNum)/(double)(pos-firstFree+1);
        // If 95% or more of the slots scanned were occupied, firstFree jumps to pos so later
        // searches skip the dense region; e.g. 19 of 20.
        if(dd>=0.95){
            firstFree = pos;
        }
        used[begin] = true;
        maxUsed = (maxUsed > (begin + rangeList.get(rangeList.size() - 1).code + 1)) ? maxUsed : (begin + rangeList.get(rangeList.size() - 1).code + 1);

        for (int i = 0; i < rangeList.size(); i++)
            check[begin + rangeList.get(i).code] = begin;

        for (int i = 0; i < rangeList.size(); i++) {
            List<Range> newList = new ArrayList<Range>();
            int res = collectChildren(rangeList.get(i),newList);
            if (res == 0){
                // Leaf value is -(index)-1, so word 4 is stored as -5 and matchFrom turns it back
                // into 4.
                base[begin + rangeList.get(i).code] = -(indexes!=null?indexes[rangeList.get(i).start]:rangeList.get(i).start) - 1;
                if(indexes!=null && (-indexes[rangeList.get(i).start])-1 >= 0){
                    status = -2;
                    return 0;
                }
                nodeCount++;
            }
            else {
                int h = insertNode(newList);
                base[begin + rangeList.get(i).code] = h;
            }
        }
        return begin;
    }
    private int resize(int newSize){
        int[] base2 = new int[newSize];
        int[] check2 = new int[newSize];
        boolean[] used2 = new boolean[newSize];
        if (capacity > 0) {
            System.arraycopy(base,0,base2,0,capacity);
            System.arraycopy(check,0,check2,0,capacity);
            System.arraycopy(used,0,used2,0,capacity);
        }
        base = base2;
        check = check2;
        used = used2;
        capacity = newSize;
        return capacity;
    }

    public  int build(List<String> dictionary) {
        return buildWithArrays(dictionary,null,null,dictionary.size());
    }

    public int buildWithArrays(List<String> words,int[] lengths, int[] indexes, int textLength) {
        if (textLength > words.size()) {
            return 0;
        }
        this.words = words;
        this.lengths = lengths;
        this.textLength = textLength;
        this.indexes = indexes;
        nodeCount = 0;
        // Starts with 2,097,152 slots per array; insertNode grows them as needed.
        resize(1024 * 1024 * 2);
        base[0] = 1;
        firstFree = 0;
        Range range = new Range();
        range.start = 0;
        range.end = this.textLength;
        range.depth = 0;
        List<Range> rangeList =  new ArrayList<Range>();
        collectChildren(range,rangeList);
        insertNode(rangeList);
        // used and words serve only the build; matching reads just base and check.
        used = null;
        this.words = null;
        return status;
    }

    public  List<Integer> match(String key) {
        return matchFrom(key,0,0,0);
    }
    public List<Integer> matchFrom(String text,int start,int end,int state) {
        if(end<=0){
            end = text.length();
        }
        if(state<=0){
            state = 0;
        }
        List<Integer> result = new ArrayList<Integer>();
        char[] chars= text.toCharArray();
        for (int i = base[state], p, n; start < end; start++, i = base[state]) {
            n = base[i];
            // check[i] == i marks the end-of-word child (code 0) of the current node, so a word
            // ending here is reported before the next character is tried.
            if (i == check[i] && n < 0) {
                result.add(-n - 1);
            }
            // Example: words "a" and "ab" with text "abc" report indices 0 and 1, then stop when
            // 'c' has no transition.
            p = i + chars[start] + 1;
            if (i == check[p])
                state = p;
            else
                return result;
        }
        // Reached only when the whole range matched, to report a word ending exactly at end.
        int p = base[state];
        int n = base[p];
        if (p == check[p] && n < 0) {
            result.add(-n - 1);
        }
        return result;
    }

}
