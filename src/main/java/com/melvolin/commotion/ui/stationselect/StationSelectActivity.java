/*
 * Lets the user pick a station from the view model's list, then returns RESULT_OK to the caller
 * and closes. The stations LiveData fills the adapter, except when it holds exactly one station:
 * then that station is picked at once and the list is never shown. Both paths report the choice
 * through didSelectStation before finishing.
 */
package com.melvolin.commotion.ui.stationselect;

import android.os.Bundle;
import android.transition.Slide;
import android.transition.Transition;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.StationSelectFragmentBinding;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;
import com.melvolin.commotion.util.CommotionViewBindings;

import java.util.List;

@CommotionViewBindings(layout = R.layout.station_select_fragment, model = StationSelectViewModel.class)
public class StationSelectActivity extends CommotionActivity<StationSelectViewModel, StationSelectFragmentBinding> {
    private static final String TAG = "StationSelectActivity";

    private StationSelectAdapter mStationSelectAdapter;

    /**
     * Shared by every row: records the choice, then sets RESULT_OK before finish so the caller
     * receives it.
     */
    private StationSelectHandler mStationSelectHandler = station -> {
        mViewModel.didSelectStation(station);
        setResult(RESULT_OK);
        finish();
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mStationSelectAdapter = new StationSelectAdapter(mStationSelectHandler);

        mBinding.stationSelectRecyclerView.setAdapter(mStationSelectAdapter);
        mBinding.stationSelectRecyclerView.addItemDecoration(new InsetLineItemDecoration(this, 74, 1));

        mViewModel.stations.observe(this, stationResource -> {
            final List<Station> stationList = Resource.getData(stationResource);
            // Only a list of size one selects automatically; null, empty and longer lists all go
            // to setContents. The observer runs on every update, so a later update holding one
            // station would also close the screen.
            if (stationList != null && stationList.size() == 1) {
                // Only one station, so just select that one.
                mViewModel.didSelectStation(stationList.get(0));
                setResult(RESULT_OK);
                finish();
            } else {
                // Multiple stations, so let the user pick.
                mStationSelectAdapter.setContents(stationList);
            }
        });
    }

    @Override
    protected Transition getEnterTransition() {
        // Slide is used for both entering and returning, so the screen leaves the same way it
        // arrived.
        return new Slide();
    }

    @Override
    protected Transition getReturnTransition() {
        return new Slide();
    }
}
