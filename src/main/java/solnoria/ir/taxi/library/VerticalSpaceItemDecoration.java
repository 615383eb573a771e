/*
 * Adds a fixed gap under each RecyclerView row by reporting it as the row's bottom offset.
 */
package solnoria.ir.taxi.library;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int verticalSpaceHeight;

    /**
     * The space is in pixels, added below every item.
     */
    public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom edge is set, so the last row gets the gap too; for example, 16 puts 16
        // pixels under each row.
        outRect.bottom = verticalSpaceHeight;
    }
}
