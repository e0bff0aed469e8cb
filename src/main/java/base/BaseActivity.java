package base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Colours the status and navigation bars with the colours its subclass gives.
 */
public abstract class BaseActivity extends FragmentActivity {
    public abstract int getStatusBarColor();

    public abstract int getNavigationBarColor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called from within super.onCreate, so anything a subclass sets later in its own onCreate
        // is not yet available here.
        getWindow().setStatusBarColor(getStatusBarColor());
        getWindow().setNavigationBarColor(getNavigationBarColor());
    }
}
