/*
 * Covers the materials list of HerbicideSideLocal and the inline video player of
 * applicationMethods. A PDF row opens PDFViewHerbModel, which passes the file on through a chooser
 * wrapping a view intent. The video tests register a 60-second file with ShadowMediaPlayer,
 * collect each player the app creates, and check play and pause, the seek-bar times, the hand-over
 * to DialogActivity for full screen and the release of the player when the video changes.
 */
package com.garmelin.woodyweeds.androidtablet.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.garmelin.woodyweeds.androidtablet.AppTestSupport;
import com.garmelin.woodyweeds.androidtablet.R;
import com.garmelin.woodyweeds.androidtablet.common.config.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PdfAndVideoTest {

    @Before
    public void setUp() {
        AppTestSupport.setUpApp();
    }

    @Test
    public void pdfRowOpensTheViewerOnThatFileAndThePlaceholderRowShowsNoIcon() {
        HerbicideSideLocal herbicide = AppTestSupport.start(HerbicideSideLocal.class, new Intent().putExtra("postion", "3"));
        ListView pdfs = herbicide.findViewById(R.id.listadditionalMaterials);
        View placeholder = pdfs.getAdapter().getView(1, null, pdfs);
        assertEquals(View.GONE, placeholder.findViewById(R.id.pdfLocal).getVisibility());

        pdfs.getAdapter().getView(0, null, pdfs).performClick();
        Activity pdf = AppTestSupport.startNext(herbicide);
        assertEquals(PDFViewHerbModel.class, pdf.getClass());
        // The viewer is expected to start the chooser at once, titled with the material's name.
        Intent chooser = shadowOf(pdf).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Stump Guard label", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The file URI is Constant.PATH_OBB_FILE plus /pdf/ and the file name, so PDFs are opened
        // from the expansion folder.
        assertEquals(Uri.parse("file://" + Constant.PATH_OBB_FILE + "/pdf/stump-guard-label.pdf"), view.getData());
    }

    /** The players the app creates, in order. */
    private static List<ShadowMediaPlayer> players() {
        // The create listener only sees players made after it is set, so it must be installed
        // before the screen starts; the list then holds them in creation order.
        final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
    }

    @Test
    public void playPausesAndFullScreenPlaysTheVideoFromTheExpansionFolder() {
        String path = Constant.PATH_OBB_FILE + "/raw/cutstump.mp4";
        // MediaInfo(60000, 0) is a 60000 ms duration with no preparation delay; the key must match
        // the URI the app opens, or ShadowMediaPlayer treats the source as unknown.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(path)),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<ShadowMediaPlayer> players = players();
        applicationMethods methods = AppTestSupport.start(applicationMethods.class, new Intent());
        methods.findViewById(R.id.box5).performClick();
        AppTestSupport.idle();

        ImageView play = methods.findViewById(R.id.button1);
        play.performClick();
        assertEquals(R.drawable.pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        SeekBar seekBar = methods.findViewById(R.id.seekBar1);
        assertTrue(seekBar.isEnabled());
        // Progress is in milliseconds: 5000 shows as 0:05 elapsed.
        seekBar.setProgress(5000);
        assertEquals("0:05", ((TextView) methods.findViewById(R.id.textView1)).getText().toString());
        assertEquals("-1:00", ((TextView) methods.findViewById(R.id.textView2)).getText().toString());
        play.performClick();
        assertEquals(R.drawable.play, shadowOf(play.getDrawable()).getCreatedFromResId());

        // Full screen releases the inline player, which reaches END, and DialogActivity starts the
        // same path in its own VideoView.
        methods.findViewById(R.id.fullBtn).performClick();
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        Activity full = AppTestSupport.startNext(methods);
        assertEquals(DialogActivity.class, full.getClass());
        VideoView video = full.findViewById(R.id.fullVideoView);
        assertEquals(path, shadowOf(video).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void anotherVideoReleasesThePlayerAndAMissingVideoDoesNotPlay() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(Constant.PATH_OBB_FILE + "/raw/cutstump.mp4")), new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<ShadowMediaPlayer> players = players();
        applicationMethods methods = AppTestSupport.start(applicationMethods.class, new Intent());
        methods.findViewById(R.id.box5).performClick();
        AppTestSupport.idle();
        methods.findViewById(R.id.button1).performClick();

        // Hand Application has no file in the expansion folder
        methods.findViewById(R.id.box3).performClick();
        AppTestSupport.idle();
        // Choosing another video releases the first player.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        ImageView play = methods.findViewById(R.id.button1);
        // No media info is registered for this video, and the app is expected not to start it: the
        // icon stays on play and the seek bar stays disabled.
        play.performClick();
        assertEquals(R.drawable.play, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertFalse(((SeekBar) methods.findViewById(R.id.seekBar1)).isEnabled());
    }
}
