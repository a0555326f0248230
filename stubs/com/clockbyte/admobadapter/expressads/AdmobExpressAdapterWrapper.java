// Small working replacement of the AdmobExpressAdapterWrapper list library, which no registry
// reachable here serves. It wraps a list adapter and puts ad rows between its rows: the first at
// list index firstAdIndex, then one after every noOfDataBetweenAds content rows, at most
// limitOfAds in all. An ad row holds a stand-in NativeExpressAdView and, like a real ad view,
// takes its own taps, so they never reach the list's item listener.
package com.clockbyte.admobadapter.expressads;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.google.android.gms.ads.NativeExpressAdView;

public class AdmobExpressAdapterWrapper extends BaseAdapter {
    private final Context context;
    private BaseAdapter adapter;
    private int limitOfAds = 1;
    private int noOfDataBetweenAds = 10;
    private int firstAdIndex = 0;
    private final AdapterCalculator adapterCalculator = new AdapterCalculator();

    public AdmobExpressAdapterWrapper(Context context, String[] testDeviceIds) {
        this.context = context;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
        notifyDataSetChanged();
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public void setLimitOfAds(int limitOfAds) {
        this.limitOfAds = limitOfAds;
        notifyDataSetChanged();
    }

    public void setNoOfDataBetweenAds(int noOfDataBetweenAds) {
        this.noOfDataBetweenAds = noOfDataBetweenAds;
        notifyDataSetChanged();
    }

    public void setFirstAdIndex(int firstAdIndex) {
        this.firstAdIndex = firstAdIndex;
        notifyDataSetChanged();
    }

    /** The group an ad view is put in; override it to use a layout of your own. */
    protected ViewGroup getAdViewWrapper(ViewGroup parent) {
        return new FrameLayout(parent.getContext());
    }

    /** Called before an ad row's group is reused; it must take the old ad view out of it. */
    protected void recycleAdViewWrapper(ViewGroup wrapper, NativeExpressAdView ad) {
        wrapper.removeView(ad);
    }

    /** The number of ad rows that the list holds now. */
    public int getFetchedAdsCount() {
        return adapterCalculator.getAdsCount(adapter == null ? 0 : adapter.getCount());
    }

    public AdapterCalculator getAdapterCalculator() {
        return adapterCalculator;
    }

    @Override
    public int getCount() {
        return adapter == null ? 0 : adapter.getCount() + getFetchedAdsCount();
    }

    private boolean isAdRow(int position) {
        return adapterCalculator.isAdPosition(position, getFetchedAdsCount());
    }

    private int contentPosition(int position) {
        return adapterCalculator.getOriginalContentPosition(position, getFetchedAdsCount(), adapter.getCount());
    }

    @Override
    public Object getItem(int position) {
        return isAdRow(position) ? null : adapter.getItem(contentPosition(position));
    }

    @Override
    public long getItemId(int position) {
        return isAdRow(position) ? -1 : adapter.getItemId(contentPosition(position));
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isAdRow(position) ? adapter.getViewTypeCount() : adapter.getItemViewType(contentPosition(position));
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return !isAdRow(position) && adapter.isEnabled(contentPosition(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!isAdRow(position)) {
            return adapter.getView(contentPosition(position), convertView, parent);
        }
        ViewGroup wrapper;
        if (convertView == null) {
            wrapper = getAdViewWrapper(parent);
        } else {
            wrapper = (ViewGroup) convertView;
            for (int i = 0; i < wrapper.getChildCount(); i++) {
                if (wrapper.getChildAt(i) instanceof NativeExpressAdView) {
                    recycleAdViewWrapper(wrapper, (NativeExpressAdView) wrapper.getChildAt(i));
                    break;
                }
            }
        }
        wrapper.addView(new NativeExpressAdView(context));
        return wrapper;
    }

    /** Maps list positions to the wrapped adapter's positions. */
    public class AdapterCalculator {

        int getAdsCount(int sourceItemCount) {
            if (sourceItemCount <= firstAdIndex) {
                return 0;
            }
            return Math.min(limitOfAds, (sourceItemCount - firstAdIndex - 1) / noOfDataBetweenAds + 1);
        }

        boolean isAdPosition(int position, int fetchedAdsCount) {
            int offset = position - firstAdIndex;
            return offset >= 0 && offset % (noOfDataBetweenAds + 1) == 0
                    && offset / (noOfDataBetweenAds + 1) < fetchedAdsCount;
        }

        /** The wrapped adapter's position for a list position, counting out the ad rows before it. */
        public int getOriginalContentPosition(int position, int fetchedAdsCount, int sourceItemCount) {
            int adsBefore = 0;
            while (adsBefore < fetchedAdsCount && firstAdIndex + adsBefore * (noOfDataBetweenAds + 1) < position) {
                adsBefore++;
            }
            return Math.min(position - adsBefore, sourceItemCount - 1);
        }
    }
}
