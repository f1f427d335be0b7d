/*
 * Checks the offsets that favorits.GridSpacingItemDecoration gives six items in a three-column
 * grid with 12 px spacing, once with outer edges and once without. offsets lays out a real
 * RecyclerView so that six child views exist, then asks the decoration for each child's Rect and
 * joins the results as left/top/right/bottom strings.
 */
package com.briromex.elevationworships;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.elevationworships.fragments.favorits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecorationTest {

    /** The offsets of six items laid out in three columns, as "left/top/right/bottom" each. */
    private static String offsets(boolean includeEdge) {
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        grid.setLayoutManager(new GridLayoutManager(RuntimeEnvironment.getApplication(), 3));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        // Measuring and laying out at 300 by 600 creates and attaches the six children; before
        // layout, getChildCount is 0.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 300, 600);

        // The decoration is an inner class, so it needs a favorits instance, and that instance
        // does not have to be attached to anything.
        RecyclerView.ItemDecoration decoration = new favorits().new GridSpacingItemDecoration(3, 12, includeEdge);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            Rect rect = new Rect();
            decoration.getItemOffsets(rect, grid.getChildAt(i), grid, new RecyclerView.State());
            all.append(rect.left).append('/').append(rect.top).append('/').append(rect.right).append('/').append(rect.bottom).append(' ');
        }
        return all.toString().trim();
    }

    @Test
    public void spacingIsSharedAcrossColumnsWithAndWithoutEdges() {
        // With edges, column c gets left 12 - 4c and right 4(c + 1), giving 12/4, 8/8 and 4/12.
        // Only the first row gets top 12, and every row gets bottom 12.
        assertEquals("12/12/4/12 8/12/8/12 4/12/12/12 12/0/4/12 8/0/8/12 4/0/12/12", offsets(true));
        // Without edges, left is 4c and right is 8 - 4c, giving 0/8, 4/4 and 8/0. Only the second
        // row gets top 12, and no row gets a bottom offset.
        assertEquals("0/0/8/0 4/0/4/0 8/0/0/0 0/12/8/0 4/12/4/0 8/12/0/0", offsets(false));
    }
}
