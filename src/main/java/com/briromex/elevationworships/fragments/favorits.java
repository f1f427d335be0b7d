package com.briromex.elevationworships.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.elevationworships.R;
import com.briromex.elevationworships.adapters.favVidAdapter;
import com.briromex.elevationworships.database.DatabaseHandler;
import com.briromex.elevationworships.model.favmodel;
import com.google.android.gms.ads.AdView;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import java.util.ArrayList;

/**
 * @note A simple {@link Fragment} subclass.
 */

public class favorits extends Fragment {
    private static final String TAG = favorits.class.getSimpleName();
    private AdView mAdView;


    RecyclerView recyclerView;
    DatabaseHandler db;
    TextView noarchive;
    private FavReloadReceiver favReloadReceiver;
    private LinearLayout mLytRetry;
    private TextView mLblNoResult;

    CircleProgressBar mPrgLoading;

    private favVidAdapter adapter;
    ArrayList<favmodel> favourites;


    public favorits() {
        // Required empty public constructor
    }


    /**
     * Favourites are read synchronously from the database inside this call, so the loading
     * indicator is shown and hidden again before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

       View view = inflater.inflate(R.layout.fav_frag, container, false);

       db= new DatabaseHandler(getActivity());
       favourites=new ArrayList<>();
       recyclerView=view.findViewById(R.id.new_recycler_view);

       mPrgLoading=view.findViewById(R.id.prgLoading);

        noarchive=view.findViewById(R.id.noarchive);

        mPrgLoading.setColorSchemeResources(R.color.colorAccent);
        mPrgLoading.setVisibility(View.VISIBLE);

        favourites=db.getAllDatafav();

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new favVidAdapter(getActivity(),favourites);
        recyclerView.setAdapter(adapter);


        mPrgLoading.setVisibility(View.INVISIBLE);

        // An empty favourites list shows the noarchive message. INVISIBLE, not GONE, keeps the
        // hidden view's space in the layout.
        if (favourites.size()==0)
        {
            noarchive.setVisibility(View.VISIBLE);
        }else
            {
                noarchive.setVisibility(View.INVISIBLE);
            }

        return view;
    }



    /**
     * Static access to the host activity's callback,
     * so a selected favourite can be forwarded from elsewhere
     * like this favorits.favtransfer(uri)
     * **/


    public static  void favtransfer(String link)
    {
        // Relies on the static callback set in onAttach. Calling this before any fragment has been
        // attached, or after it has detached, throws NullPointerException.
        mCallback.onVideoSelectedfav(link);
    }


    /***  Callback implemented by the host activity for a selected favourite video */

    public interface onVideoSelectedfav {
        void onVideoSelectedfav(String imageoflink);


    }
    /**
     * Static, so it holds the most recently attached host activity for every instance of this
     * fragment, until that fragment detaches.
     */
    private static onVideoSelectedfav mCallback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement onVideoSelectedfav. Otherwise attaching fails with
            // a ClassCastException naming the activity.
            mCallback = (onVideoSelectedfav) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnVideoSelectedListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallback = null;
    }

    /**
     * Each resume replaces the receiver for the local "fav" action with a new one, which stays
     * registered until the view is destroyed. Only broadcasts sent through LocalBroadcastManager
     * in this process reach it.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(favReloadReceiver);
        // create the broadcast receiver that reloads the favourites
        favReloadReceiver = new FavReloadReceiver();
        // set the filtering for the intentfilter.
      IntentFilter filter = new IntentFilter("fav");
        // register the receiver using the activity context, the filter and the class instance
       LocalBroadcastManager.getInstance(getActivity()).registerReceiver(favReloadReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(favReloadReceiver);
    }

    /**
     * Reloads favourites from the database and installs a new adapter rather than notifying the
     * existing one. The empty message is updated the same way as in onCreateView.
     */
    public class FavReloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            favourites.clear();
            favourites=db.getAllDatafav();
            if (favourites.size()==0)
            {
                noarchive.setVisibility(View.VISIBLE);
            }else {
                noarchive.setVisibility(View.INVISIBLE);
            }
            adapter = new favVidAdapter(getActivity(), favourites);
            recyclerView.setAdapter(adapter);

        }
    }


    /**
     * Splits the spacing across columns so every item loses the same total width. With spanCount 3
     * and spacing 12 and includeEdge, the left/right offsets are 12/4, 8/8 and 4/12. Without
     * includeEdge they are 0/8, 4/4 and 8/0. A spanCount of 0 throws ArithmeticException.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }


        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // May be RecyclerView.NO_POSITION (-1), for example while an item is being removed.
            // Java's % then gives column -1.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Integer division truncates, so spacing not divisible by spanCount gives slightly
                // uneven offsets.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing. Every later row is separated by the bottom
                // spacing of the row above.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                // Without edges, spacing goes only between rows, so the first row gets no top
                // offset.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }


}
