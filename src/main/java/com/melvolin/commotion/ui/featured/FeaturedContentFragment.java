/*
 * Shows a tabbed pager with one web page for each module of the active station. The view model's
 * modules LiveData drives the pager, and each new list replaces the adapter, whose pages are
 * WebFragment instances built from a module's name, URL and type. The station LiveData colors the
 * tab indicator and is also handed to each page when it is created, so a page built before the
 * station arrives has no station. Tabs are linked to the pager once, after both observers are
 * registered.
 */
package com.melvolin.commotion.ui.featured;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.FeaturedContentLayoutBinding;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.config.WebModule;
import com.melvolin.commotion.ui.shared.BindingAdapters;
import com.melvolin.commotion.ui.shared.CommotionFragment;
import com.melvolin.commotion.util.CommotionViewBindings;

import java.util.List;

@CommotionViewBindings(layout = R.layout.featured_content_layout, model = FeaturedContentViewModel.class)
public class FeaturedContentFragment extends CommotionFragment<FeaturedContentViewModel, FeaturedContentLayoutBinding> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Using the view lifecycle rather than the fragment's keeps binding observers from
        // outliving a destroyed view.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.setViewModel(mViewModel);

        // Every emission builds a fresh adapter, so a station change rebuilds all pages; the child
        // fragment manager is used because the pages are nested fragments.
        mViewModel.modules.observe(getViewLifecycleOwner(), modules -> mBinding.viewPager.setAdapter(new FeaturedContentPagerAdapter(getChildFragmentManager(), modules)));
        mViewModel.station.observe(getViewLifecycleOwner(), station -> {
            if (station != null) {
                // The station's tint string is converted to a color int; a null station leaves the
                // current indicator color.
                mBinding.tabLayout.setSelectedTabIndicatorColor(BindingAdapters.stringToColorInt(station.tintColor));
            }
        });

        // Tab titles come from the adapter's getPageTitle.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    /**
     * Adapter over one module list; FragmentStatePagerAdapter keeps only saved state for pages out
     * of range and rebuilds them through getItem.
     */
    private class FeaturedContentPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Module<WebModule>> mModules;

        public FeaturedContentPagerAdapter(@NonNull FragmentManager fm, List<Module<WebModule>> modules) {
            super(fm);
            this.mModules = modules;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Module<WebModule> module = mModules.get(position);
            // WEB_VIEW modules open as web pages, and every other type, which after the view
            // model's filter is VIDEO_PLAYER, opens as a video page.
            WebFragment fragment = WebFragment.create(module.name, module.config.url, (module.type == Module.Type.WEB_VIEW) ? WebFragment.WEB_PAGE : WebFragment.WEB_VIDEO);
            // The station is read at creation time, so a page does not follow later station
            // changes.
            fragment.setStation(mViewModel.station.getValue());

            return fragment;
        }

        @Override
        public int getCount() {
            return this.mModules.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mModules.get(position).name;
        }
    }
}
