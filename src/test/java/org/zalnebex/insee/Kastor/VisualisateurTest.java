/*
 * Robolectric tests that launch Visualisateur through the launcher intent and check its window,
 * its orientation and the animated background of the visualisateur view. The lancer helper builds
 * the intent, optionally adding the MESSAGE extra that sets each frame's duration in milliseconds.
 * The two tests compare the default timing with a chosen one.
 */
package org.zalnebex.insee.Kastor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VisualisateurTest {

	// Lance Visualisateur par l'intention du lanceur, avec l'extra donne s'il y en a un.
	private Visualisateur lancer(Integer frequence) {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("org.zalnebex.insee.Kastor");
		if (frequence != null)
			intent.putExtra("org.zalnebex.insee.Kastor.MESSAGE", (int) frequence);
		return Robolectric.buildActivity(Visualisateur.class, intent).setup().get();
	}

	private static AnimationDrawable animation(Visualisateur activite) {
		return (AnimationDrawable) activite.findViewById(R.id.visualisateur).getBackground();
	}

	@Test
	public void diaporamaDepuisLeLanceur() {
		Visualisateur activite = lancer(null);
		int drapeaux = LayoutParams.FLAG_FULLSCREEN | LayoutParams.FLAG_LAYOUT_IN_SCREEN;
		// Masking keeps only the two flags under test, so other window flags don't affect the
		// comparison.
		assertEquals(drapeaux, activite.getWindow().getAttributes().flags & drapeaux);
		assertTrue(activite.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertNull(activite.getActionBar());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activite.getRequestedOrientation());
		AnimationDrawable animation = animation(activite);
		assertEquals(8, animation.getNumberOfFrames());
		for (int i = 0; i < 8; i++) {
			// This relies on screen1 to screen8 having consecutive resource ids.
			assertEquals(R.drawable.screen1 + i, shadowOf(animation.getFrame(i)).getCreatedFromResId());
			assertEquals(2000, animation.getDuration(i));
		}
		// Being not one-shot means the slideshow loops forever.
		assertTrue(animation.isRunning() && !animation.isOneShot());
	}

	@Test
	public void diaporamaAuTempsChoisi() {
		AnimationDrawable animation = animation(lancer(500));
		for (int i = 0; i < 8; i++)
			assertEquals(500, animation.getDuration(i));
	}
}
