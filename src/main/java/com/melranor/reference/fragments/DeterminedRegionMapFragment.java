/*
 * Gives the region screen its layout, its title and its bound views: a map, a title text, and yes
 * and no buttons. The base fragment inflates the layout, binds these fields when the view is
 * created and sets the title on each resume.
 */
package com.melranor.reference.fragments;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.google.android.gms.maps.MapView;
import com.melranor.reference.R;

/** The region screen: a map with the question whether the shown region is the user's. */
public class DeterminedRegionMapFragment extends InjectAbstractFragment {
    @Bind(R.id.regionDetectMapView)
    MapView regionDetectMapView;
    @Bind(R.id.regionDetectTitle)
    TextView regionDetectTitle;
    @Bind(R.id.regionDetectNoBtn)
    Button regionDetectNoBtn;
    @Bind(R.id.regionDetectYesBtn)
    Button regionDetectYesBtn;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_determined_region_map;
    }

    @Override
    public String getTitle() {
        return getString(R.string.region_map_title);
    }
}
