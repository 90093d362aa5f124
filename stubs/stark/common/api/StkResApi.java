// Replacement for the maker's resource server (stark.common.api.StkResApi): no network. Each page of
// a tag's resources is cut from the app's own data file, the assets' stk_res.json (an array of
// {"name", "url"}), off the main thread, and handed to the callback on the main thread while the
// caller is alive. A page past the end is empty.
package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

public final class StkResApi {
    static final String DATA_FILE = "stk_res.json";

    private StkResApi() {
    }

    /** The request parameters of a page: its index from 0 and its size. */
    public static Map<String, String> createParamMap(int page, int size) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(size));
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, boolean cache,
            ResultCallback<List<StkResBean>> callback) {
        RxUtil.create(new RxUtil.Callback<Object[]>() {
            @Override
            public void doBackground(ObservableEmitter<Object[]> emitter) {
                try {
                    emitter.onNext(new Object[]{true, "", page(params)});
                } catch (Exception e) {
                    emitter.onNext(new Object[]{false, String.valueOf(e.getMessage()), null});
                }
            }

            @SuppressWarnings("unchecked")
            @Override
            public void accept(Object[] result) {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult((Boolean) result[0], (String) result[1], (List<StkResBean>) result[2]);
                }
            }
        });
    }

    private static List<StkResBean> page(Map<String, String> params) throws Exception {
        int page = Integer.parseInt(params.get("page"));
        int size = Integer.parseInt(params.get("pageSize"));
        JSONArray all;
        try (InputStream in = Utils.getApp().getAssets().open(DATA_FILE)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            all = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        }
        List<StkResBean> list = new ArrayList<>();
        for (int i = page * size; i < Math.min(all.length(), (page + 1) * size); i++) {
            JSONObject item = all.getJSONObject(i);
            list.add(new StkResBean(item.getString("name"), item.getString("url")));
        }
        return list;
    }
}
