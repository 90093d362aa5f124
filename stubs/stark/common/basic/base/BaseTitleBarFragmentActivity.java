// Stand-in for the maker's framework (stark.common): a screen of a title bar over one fragment. The
// title bar's back finishes the screen; onConfigTitleBar() sets it up and getFragment() fills the rest.
package stark.common.basic.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;

public abstract class BaseTitleBarFragmentActivity extends AppCompatActivity {

    public abstract void onConfigTitleBar(TitleBar titleBar);

    public abstract Fragment getFragment();

    /** The layout of the screen; 0: the screen builds its title bar and fragment container itself. */
    public int onCreate() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = onCreate();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (layout != 0) {
            getLayoutInflater().inflate(layout, root, true);
        }
        TitleBar titleBar = new TitleBar(this);
        titleBar.setOnBackClickListener(v -> onBackPressed());
        root.addView(titleBar);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        onConfigTitleBar(titleBar);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(container.getId(), getFragment()).commitNow();
        }
    }
}
