/*
 * Feeds a RecyclerView with one icon button per entry of an int array of drawable ids. A press at
 * positions 0 to 12 becomes a BonApi call followed by a render request on the host activity's
 * view. Positions 1 to 6 only move the camera; the others change static visibility flags, pass the
 * new state to BonApi and swap the pressed button's icon. Because the flags are static, every
 * adapter instance and every holder reads and writes the same state. onBindViewHolder reads them,
 * so a recycled or rebuilt row shows the icon for the current state rather than the array's
 * default.
 */
package com.welleno.bonviewer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoozBeauty.R;

/**
 * Provides the tool buttons of the viewer to a RecyclerView.
 * Each position toggles a display option or sets a camera view of the model.
 */
public class CustomToolAdapter
        extends RecyclerView.Adapter<CustomToolAdapter.ViewHolder> {

    private static final String TAG = "CustomToolAdapter";

    /**
     * Start values of the toggles; onBindViewHolder shows the data-set icon while a flag sits at
     * this value. Being static, these are shared by all adapters and holders and keep their values
     * when a new adapter is created, so a rebuilt list shows the last chosen state.
     */
    private static boolean jawUpVisible = true;
    private static boolean jawLowVisible = true;
    private static boolean attachmentVisible = false;
    private static boolean iprVisible = false;
    private static boolean originalToothVisible = false;
    private static boolean gumVisible = true;
    private static boolean gridVisible = false;

    /**
     * Drawable ids, one per row in position order. The length is the item count, and each entry is
     * the icon a row shows while its flag is at its start value. A null array makes getItemCount
     * throw a NullPointerException.
     */
    private int[] mDataSet;

    /**
     * Context of the parent that most recently created a holder; each call to onCreateViewHolder
     * overwrites it.
     */
    public Context context;

    /**
     * Provide a reference to the views for each data item.
     * Complex data labels may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The same view as the clicked button, since both are looked up by R.id.itemButton, so a
         * handler changes the pressed button's own icon and no other row's.
         */
        private final ImageView imageView;

        /**
         * The view must contain an R.id.itemButton child. Every press casts the view's context to
         * BonViewerActivity, so a holder inflated under any other context throws
         * ClassCastException on its first click.
         */
        public ViewHolder(View view) {
            super(view);

            // Attaching the onClick listener to the button provided in button_row_item.xml layout file
            view.findViewById(R.id.itemButton).setOnClickListener(new View.OnClickListener() {
                // Override onClick() to set a listener for this button.
                @Override
                public void onClick(View view) {
                    // Get the context of the view clicked when it is invoked
                    BonViewerActivity context = (BonViewerActivity) view.getContext();

                    // Get the position of the button that is clicked.
                    // Invoke a method from the context corresponding the button clicked.
                    switch (getAdapterPosition()) {
                        // From the start state (both flags true), a press calls
                        // setJawLowVisible(false), clears both flags and shows the green icon,
                        // which onBindViewHolder keeps because both flags are then false. The next
                        // press finds jawUpVisible false, shows both jaws and restores the plain
                        // icon.
                        case 0:
                            if(jawUpVisible) {
                                BonApi.setJawLowVisible(false);
                                jawLowVisible = false;
                                jawUpVisible = false;
                                imageView.setImageResource(R.mipmap.iv_lower_jaw_green);
                                context.getBonView().requestRender();
                            }else {
                                BonApi.setJawUpVisible(true);
                                BonApi.setJawLowVisible(true);
                                jawLowVisible = true;
                                jawUpVisible = true;
                                imageView.setImageResource(R.mipmap.iv_lower_jaw);
                                context.getBonView().requestRender();
                            }
                            break;
                        // Positions 1 to 6 change no flag, so their rows always bind the icon
                        // straight from the data set.
                        case 1:
                            BonApi.viewTop();
                            context.getBonView().requestRender();
                            break;
                        case 2:
                            BonApi.viewRight();
                            context.getBonView().requestRender();
                            break;
                        case 3:
                            BonApi.viewFront();
                            context.getBonView().requestRender();
                            break;
                        case 4:
                            BonApi.viewBack();
                            context.getBonView().requestRender();
                            break;
                        case 5:
                            BonApi.viewLeft();
                            context.getBonView().requestRender();
                            break;
                        case 6:
                            BonApi.viewBottom();
                            context.getBonView().requestRender();
                            break;
                        case 7:
                            // Uses the same jawUpVisible flag as case 0, so a press here after a
                            // press there takes the else branch. The else branch shows both
                            // jaws again.
                            if(jawUpVisible) {
                                BonApi.setJawLowVisible(true);
                                BonApi.setJawUpVisible(false);
                                jawUpVisible = false;
                                jawLowVisible = true;
                                imageView.setImageResource(R.mipmap.iv_maxilla_green);
                                context.getBonView().requestRender();
                            }else {
                                BonApi.setJawUpVisible(true);
                                BonApi.setJawLowVisible(true);
                                jawUpVisible = true;
                                jawLowVisible = true;
                                imageView.setImageResource(R.mipmap.iv_maxilla);
                                context.getBonView().requestRender();
                            }
                            break;
                        // This toggle writes the flag first and passes that flag to BonApi, so the
                        // renderer and the flag get the same value; one render request after the
                        // branch serves both paths. Example: false becomes true, the grid is shown
                        // and the green icon appears.
                        case 8:
                            if(!gridVisible){
                                gridVisible = true;
                                BonApi.setGridVisible(gridVisible);
                                imageView.setImageResource(R.mipmap.iv_gridding_green);
                            }else {
                                gridVisible = false;
                                BonApi.setGridVisible(gridVisible);
                                imageView.setImageResource(R.mipmap.iv_gridding);
                            }
                            context.getBonView().requestRender();
                            break;
                        // Attachments start hidden in this class, so the first press shows them
                        // and switches to the alternate attach icon.
                        case 9:
                            if(attachmentVisible){
                                BonApi.setAttachmentVisible(false);
                                attachmentVisible = false;
                                imageView.setImageResource(R.mipmap.ic_action_attach);
                                context.getBonView().requestRender();
                            }else {
                                BonApi.setAttachmentVisible(true);
                                imageView.setImageResource(R.mipmap.ic_action_attach2);
                                attachmentVisible = true;
                                context.getBonView().requestRender();
                            }
                            break;
                        case 10:
                            // Original teeth start hidden, so the first press shows them and the
                            // alternate icon marks that state until the next press.
                            if(originalToothVisible){
                                BonApi.setOriginalToothVisible(false);
                                originalToothVisible = false;
                                imageView.setImageResource(R.mipmap.ic_action_diejia);
                                context.getBonView().requestRender();
                            }else {
                                BonApi.setOriginalToothVisible(true);
                                imageView.setImageResource(R.mipmap.ic_action_diejia2);
                                originalToothVisible = true;
                                context.getBonView().requestRender();
                            }
                            break;
                        case 11:
                            if(iprVisible){
                                BonApi.setIprVisible(false);
                                iprVisible = false;
                                imageView.setImageResource(R.mipmap.iv_prismatic);
                                context.getBonView().requestRender();
                            }else {
                                BonApi.setIprVisible(true);
                                iprVisible = true;
                                imageView.setImageResource(R.mipmap.iv_prismatic_green);
                                context.getBonView().requestRender();
                            }
                            break;
                        // Gum starts visible, so here the non-default state is false. The first
                        // press hides the gum and shows the white tooth icon, which
                        // onBindViewHolder restores on rebinding while gumVisible stays false.
                        case 12:
                            if(gumVisible){
                                BonApi.setGumVisible(false);
                                gumVisible = false;
                                imageView.setImageResource(R.mipmap.iv_tooth_white);
                                context.getBonView().requestRender();
                            }else {
                                BonApi.setGumVisible(true);
                                gumVisible = true;
                                imageView.setImageResource(R.mipmap.iv_tooth_green);
                                context.getBonView().requestRender();
                            }
                            break;
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder
                        // has no current position, for example while it is being removed. That
                        // value and any position above 12 fall through here and do nothing.
                        default:
                            break;
                    }
                }
            });

            // Assigned after the listener is attached. The handler reads this field only when a
            // click arrives, by which time the constructor has finished.
            imageView = view.findViewById(R.id.itemButton);

        }

        public ImageView getImageView() {
            return imageView;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.button_row_item, parent, false);

        context = parent.getContext();

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The icon comes from the data set entry, unless a toggle flag differs from its start
        // value, in which case the icon for the current state is shown.
        int icon = mDataSet[position];
        // Example: after a press on row 7 from the start state, jawUpVisible is false and
        // jawLowVisible true. Row 7 then binds iv_maxilla_green, while row 0, whose test needs
        // both flags false, falls back to mDataSet[0].
        switch (position) {
            case 0: if (!jawUpVisible && !jawLowVisible) icon = R.mipmap.iv_lower_jaw_green; break;
            case 7: if (!jawUpVisible && jawLowVisible) icon = R.mipmap.iv_maxilla_green; break;
            case 8: if (gridVisible) icon = R.mipmap.iv_gridding_green; break;
            case 9: if (attachmentVisible) icon = R.mipmap.ic_action_attach2; break;
            case 10: if (originalToothVisible) icon = R.mipmap.ic_action_diejia2; break;
            case 11: if (iprVisible) icon = R.mipmap.iv_prismatic_green; break;
            case 12: if (!gumVisible) icon = R.mipmap.iv_tooth_white; break;
            default: break;
        }
        viewHolder.getImageView().setImageResource(icon);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Rows past index 12 still bind their data-set icon, but their clicks reach the default
        // branch.
        return mDataSet.length;
    }

    /**
     * Keeps a reference to the caller's array rather than a copy, so later changes to its entries
     * appear on the next bind.
     */
    public CustomToolAdapter(int[] dataSet) {
        mDataSet = dataSet;
    }
}
