/*
 * Shows a full-screen landscape slideshow of the drawables screen1 to screen8 as a looping
 * AnimationDrawable. Each frame lasts the millisecond value passed in the launching intent. The
 * animation is set as an image view's background and started once that view is posted.
 */
package org.zalnebex.insee.Kastor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public class Visualisateur extends Activity {

	AnimationDrawable visuAnimation;
	public static final int NB_FRAME = 8;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Fenetre Titre
        Window maFenetre = getWindow();
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		maFenetre.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN  ,
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		maFenetre.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN  ,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
			
		setContentView(R.layout.visualisateur);
        
		// Paysage
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		// Parametre //
		Intent intent = getIntent();
		// This is the frame duration in milliseconds, and it falls back to 2000 when the extra is
		// absent.
		int frequence = intent.getIntExtra("org.zalnebex.insee.Kastor.MESSAGE", 2000);
		
		// Affichage
		AnimationDrawable visuAnimation = new AnimationDrawable();
        // Frame names are 1-based, so the loop runs from screen1 through screen8.
        for (int i = 1;i<= NB_FRAME;i++) {
        	int imageResource = getResources().getIdentifier("screen" + i,
        			"drawable", getPackageName());
        	Drawable image = getResources().getDrawable(imageResource);
        	// Every frame gets the same duration, so one default cycle lasts 8 × 2000 = 16000 ms.
        	visuAnimation.addFrame(image, frequence);
        }
        ImageView visu = findViewById(R.id.visualisateur);
        visu.setBackgroundDrawable(visuAnimation);
        // Demarre une fois la vue attachee a la fenetre
        visu.post(visuAnimation::start);
    }
}
