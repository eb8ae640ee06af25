package review;

import com.obdelix.android.ui.screen.MainActivity;

/** Hilt's generated injector for MainActivity: the component sets its fields. */
public interface ReviewComponent {
    /**
     * MainActivity's injected fields hold nothing until this call has run.
     */
    void injectMainActivity(MainActivity instance);
}
