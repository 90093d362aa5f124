/*
 * Loads the find-the-difference levels from an encrypted asset file once and keeps them in a
 * static list. getDiffImages reads levels.json and decrypts it. It then takes the images.image
 * array and parses it with Gson into DiffImage objects. Finally it sets each image's two picture
 * paths from its id.
 */
package com.valtaza.finddiff.lib;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.FileIOUtils;
import util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stark.common.basic.utils.AESUtil;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.FileUtil;

import com.google.gson.reflect.TypeToken;

@Keep
public class DiffDataProvider {

    /**
     * Filled on the first successful parse. After a JSON error it stays null, so the next call
     * reads and parses again.
     */
    private static List<DiffImage> sDiffImages;
    private static final String PASSWORD = "";
    private static final String FILE_PATH = "levels.json";

    private static void encode() {
        String content = AssetUtil.readFile2Str(FILE_PATH);
        String str = AESUtil.encrypt(content);
        FileIOUtils.writeFileFromString(FileUtils.getFileByPath(FileUtil.generateFilePathByName("tmp", FILE_PATH)), str, false);
    }

    private static String decode(String content) {
        // Empty or null content skips decryption and is returned as it is.
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        return AESUtil.decrypt(content);
    }

    public static List<DiffImage> getDiffImages() {
        if (sDiffImages == null) {
            String jsonStr = decode(AssetUtil.readFile2Str(FILE_PATH));
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                JSONObject imagesObj = jsonObject.getJSONObject("images");
                JSONArray imageArr = imagesObj.getJSONArray("image");
                List<DiffImage> images = GsonUtils.fromJson(imageArr.toString(), new TypeToken<List<DiffImage>>() {
                }.getType());
                // If Gson returns null, the cache stays null and the next call parses again.
                if (images != null) {
                    for (DiffImage image : images) {
                        image.setImgPath1(getImgPath1(image));
                        image.setImgPath2(getImgPath2(image));
                    }
                }
                sDiffImages = images;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return sDiffImages;
    }

    private static String getImgPath1(DiffImage diffImage) {
        // For example, id 3 gives levels/level_3_1.jpg here and levels/level_3_2.jpg below, one
        // path for each picture of the pair.
        return "levels/level_" + diffImage.id + "_1.jpg";
    }

    private static String getImgPath2(DiffImage diffImage) {
        return "levels/level_" + diffImage.id + "_2.jpg";
    }
}
