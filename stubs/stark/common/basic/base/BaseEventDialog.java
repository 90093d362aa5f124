// Stand-in for the maker's framework (stark.common): a dialog of an activity whose content is the bound
// layout of getContentLayoutId(), created when the dialog is first shown.
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEventDialog<DB extends ViewDataBinding> extends Dialog {

    public DB mContentDataBinding;

    public BaseEventDialog(Activity activity) {
        super(activity);
    }

    public abstract int getContentLayoutId();

    public abstract void initContentView(View contentView);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContentDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getContentLayoutId(), null, false);
        setContentView(mContentDataBinding.getRoot());
        initContentView(mContentDataBinding.getRoot());
    }
}
