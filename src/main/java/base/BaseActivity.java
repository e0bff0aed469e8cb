package base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public abstract class BaseActivity extends FragmentActivity {
    public abstract int getStatusBarColor();

    public abstract int getNavigationBarColor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getStatusBarColor());
        getWindow().setNavigationBarColor(getNavigationBarColor());
    }
}
