package com.lanrevo.us.waters.readyrefresh;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * The start command (README): mvn -B -q test -Dtest=StartApp [-Dusername=... -Dpassword=...].
 * The test application starts the backend stand-in and points api_url at it; this launches the
 * manifest's launcher activity under Robolectric, prints the destination it shows with its visible
 * texts and writes target/screen.png (each shown view drawn as its bounds, background colour and
 * text). With a username and password it logs in and prints the screen after log-in
 * (target/screen-after-login.png).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Journey app = new Journey().launch();
        show(app, "screen.png");
        String username = System.getProperty("username");
        if (username == null) return;
        show(app.logIn(username, System.getProperty("password", "")), "screen-after-login.png");
    }

    private static void show(Journey app, String png) throws Exception {
        int id = app.destination();
        System.out.println("Destination: " + (id == 0 ? "none" : app.activity.getResources().getResourceEntryName(id)));
        System.out.println(app.texts().replaceAll("(?m)^", "  "));
        View root = app.activity.getWindow().getDecorView();
        BufferedImage image = new BufferedImage(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        draw(root, g);
        g.dispose();
        File file = new File("target", png);
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /** Draws each shown view at its place: its colour background, and a text view's frame and text. */
    private static void draw(View view, Graphics2D g) {
        if (!view.isShown()) return;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // a page tab draws its tabBackground (page_tab) itself, not as the view's background
        Drawable background = view instanceof TabLayout.TabView ? view.getContext().getDrawable(R.drawable.page_tab) : view.getBackground();
        if (background != null) background.setState(view.getDrawableState());
        if (background != null && background.getCurrent() instanceof ColorDrawable) {
            g.setColor(new Color(((ColorDrawable) background.getCurrent()).getColor(), true));
            g.fillRect(at[0], at[1], view.getWidth(), view.getHeight());
        } else if (view.getBackground() != null && view.getBackgroundTintList() != null) {
            g.setColor(new Color(view.getBackgroundTintList().getColorForState(view.getDrawableState(), 0), true));
            g.fillRect(at[0], at[1], view.getWidth(), view.getHeight());
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence value = view instanceof EditText && text.length() == 0 ? text.getHint() : text.getText();
            g.setColor(new Color(text.getCurrentTextColor(), true));
            g.drawRect(at[0], at[1], view.getWidth() - 1, view.getHeight() - 1);
            if (value != null) g.drawString(value.toString(), at[0] + 2, at[1] + Math.max(12, view.getHeight() / 2));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) draw(((ViewGroup) view).getChildAt(i), g);
        }
    }
}
