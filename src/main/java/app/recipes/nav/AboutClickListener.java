package app.recipes.nav;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norrotra.slowcookerrecipes.fragments.AboutFragment;

/**
 * Click listener of the about screen's links: index 0 opens the privacy policy page, 1 the more-apps
 * page, each through a VIEW intent.
 */
public final class AboutClickListener implements View.OnClickListener {
    public static final String PRIVACY_POLICY_URL = "https://www.example.com/privacy-policy";
    public static final String MORE_APPS_URL = "https://play.google.com/store/apps/developer?id=Example";

    public final AboutFragment fragment;
    public final int index;

    public AboutClickListener(AboutFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 0 opens the more-apps page, not only 1.
        Uri uri = Uri.parse(index == 0 ? PRIVACY_POLICY_URL : MORE_APPS_URL);
        // Started from the fragment, so it must be attached to its activity when the link is
        // tapped.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
