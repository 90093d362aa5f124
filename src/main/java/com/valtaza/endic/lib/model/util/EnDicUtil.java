/*
 * Formats dictionary word data for display: it joins a word's meanings into one string and wraps
 * the American or British phonetic in a labelled bracket such as 美/[...].
 */
package com.valtaza.endic.lib.model.util;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.endic.lib.model.bean.EnWord;

import java.util.List;

@Keep
public class EnDicUtil {

    /**
     * 将EnWord的mean列表用分隔符拼接为字符串
     */
    public static String getMeanStr(List<EnWord.Mean> meanList, String separator) {
        StringBuilder sb = new StringBuilder();
        if (meanList != null) {
            for (int i = 0; i < meanList.size(); i++) {
                EnWord.Mean it = meanList.get(i);
                sb.append(it.getMeanStr());
                // The separator goes only between items, so meanings a, b, c joined with "; " give
                // "a; b; c". A null or empty list gives an empty string.
                if (i != meanList.size() - 1) {
                    sb.append(separator);
                }
            }
        }
        return sb.toString();
    }

    public static String getWordPhAm(@NonNull EnWord enWord) {
        return "美/[" + enWord.ph_am + "]";
    }

    public static String getWordPhEn(@NonNull EnWord enWord) {
        return "英/[" + enWord.ph_en + "]";
    }
}
