/*
 * Hosts a fixed panel of image buttons from the tools_fragment layout and gives each one a click
 * handler. Each handler drives BonApi and then asks the host BonViewerActivity's view to
 * re-render. Six buttons set the camera view and record which view is current, two toggle which
 * jaws are shown, and six flip display options: grid, attachments, original teeth, IPR, gum and
 * FDI tooth numbers. Each swaps icons to a green or alternate image to mark the state. All state
 * lives in static flags, which every instance of this fragment shares, while the icons of each
 * newly created view come from the layout.
 */
package com.welleno.bonviewer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.ixvera.BoozBeauty.R;

/**
 * A Fragment holding the viewer's tool buttons for camera views and display toggles.
 */
public class ToolsFragment extends Fragment {

    /**
     * Filled in onCreateView. The handlers set icons on one another's buttons, so every id must
     * exist in the layout; a missing one leaves a null field and makes onCreateView or a later
     * click throw.
     */
    private ImageButton top_jaw, up_jaw, right_jaw, front_jaw, back_jaw, left_jaw, under_jaw, bottom_jaw;

    private ImageButton additivity, attach, grid, ipr, tooth_gum, img_toothnumber;

    /**
     * Camera view chosen last. Each of the six view handlers sets its own flag and clears the
     * other five, so after any of them exactly one is true. All start false, and top_jaw,
     * bottom_jaw and the option toggles leave them alone.
     */
    private static boolean bottom = false;

    private static boolean top = false;

    private static boolean front = false;

    private static boolean back = false;

    private static boolean right = false;

    private static boolean left = false;

    /**
     * top_jaw and bottom_jaw branch on jawUpVisible alone, while up_jaw and under_jaw set both jaw
     * flags outright, whatever they were before.
     */
    private static boolean jawUpVisible = true;

    private static boolean jawLowVisible = true;

    /**
     * These flags are separate from the same-named ones in CustomToolAdapter; a change made
     * through one class leaves the other's flags as they were. Here attachments start as visible,
     * so the first attach press hides them.
     */
    private static boolean attachmentVisible = true;

    private static boolean iprVisible = false;

    private static boolean originalToothVisible = false;

    private static boolean gridVisible = false;

    private static boolean gumVisible = true;

    /**
     * True while the next press will turn tooth numbers on. It starts true, and each press passes
     * its current value to setFdiVisible and then inverts it.
     */
    private static boolean toothnumber = true;

    private boolean showBolton;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this
     * constructor must take no arguments.
     */
    public ToolsFragment(){
        showBolton = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState){
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.tools_fragment, parent, false);

        top_jaw = (ImageButton) view.findViewById(R.id.top_jaw);
        up_jaw = (ImageButton) view.findViewById(R.id.up_jaw);
        right_jaw = (ImageButton) view.findViewById(R.id.right_jaw);
        front_jaw = (ImageButton) view.findViewById(R.id.front_jaw);
        back_jaw = (ImageButton) view.findViewById(R.id.back_jaw);
        left_jaw = (ImageButton) view.findViewById(R.id.left_jaw);
        under_jaw = (ImageButton) view.findViewById(R.id.under_jaw);
        bottom_jaw = (ImageButton) view.findViewById(R.id.bottom_jaw);
        grid = (ImageButton) view.findViewById(R.id.grid);
        attach = (ImageButton) view.findViewById(R.id.attach);
        additivity = (ImageButton) view.findViewById(R.id.additivity);
        ipr = (ImageButton) view.findViewById(R.id.ipr);
        tooth_gum = (ImageButton) view.findViewById(R.id.tooth_gum);
        img_toothnumber = (ImageButton) view.findViewById(R.id.img_toothnumber);


        top_jaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From the start state, a first press calls setJawLowVisible(false) and clears
                // both flags. A second press then finds jawUpVisible false and shows both jaws.
                // top_jaw ends green in both branches; only bottom_jaw's icon differs, plain after
                // the first press and green after the second.
                if(jawUpVisible) {
                    BonApi.setJawLowVisible(false);
                    jawLowVisible = false;
                    jawUpVisible = false;
                    top_jaw.setImageResource(R.mipmap.iv_lower_jaw_green);
                    bottom_jaw.setImageResource(R.mipmap.iv_maxilla);
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
                }else {
                    BonApi.setJawUpVisible(true);
                    BonApi.setJawLowVisible(true);
                    jawLowVisible = true;
                    jawUpVisible = true;
                    top_jaw.setImageResource(R.mipmap.iv_lower_jaw_green);
                    bottom_jaw.setImageResource(R.mipmap.iv_maxilla_green);
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
                }
            }
        });


        up_jaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Shows only the upper jaw and turns the camera to the top in one step. It
                    // leaves jawUpVisible true, so a following top_jaw press takes its first
                    // branch, hiding the already hidden lower jaw again and clearing both flags. A
                    // following bottom_jaw press instead swaps to the lower jaw only.
                    BonApi.setJawUpVisible(true);
                    BonApi.setJawLowVisible(false);
                    BonApi.viewTop();
                    top = true;
                    bottom = false;
                    front = false;
                    back = false;
                    right = false;
                    left = false;
                    jawUpVisible = true;
                    jawLowVisible = false;
                    // Every other view button is reset to its plain icon so only up_jaw is
                    // highlighted; top_jaw goes green and bottom_jaw plain.
                    top_jaw.setImageResource(R.mipmap.iv_lower_jaw_green);
                    up_jaw.setImageResource(R.mipmap.top_jaw2);
                    under_jaw.setImageResource(R.mipmap.iv_horseshoe);
                    front_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                    back_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                    bottom_jaw.setImageResource(R.mipmap.iv_maxilla);
                    left_jaw.setImageResource(R.mipmap.ic_action_left_jaw);
                    right_jaw.setImageResource(R.mipmap.ic_action_right_jaw);
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
            }
        });



        right_jaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Camera-only handlers such as this one change no jaw visibility and leave the
                    // top_jaw and bottom_jaw icons as they are. They reset the other view buttons'
                    // icons so only the pressed one is highlighted.
                    BonApi.viewRight();
                    top = false;
                    bottom = false;
                    front = false;
                    back = false;
                    bottom = false;
                    right = true;
                    left = false;
                    up_jaw.setImageResource(R.mipmap.top_jaw);
                    under_jaw.setImageResource(R.mipmap.iv_horseshoe);
                    front_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                    back_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                    right_jaw.setImageResource(R.mipmap.ic_action_right_jaw2);
                    left_jaw.setImageResource(R.mipmap.ic_action_left_jaw);
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
            }
        });


        front_jaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // front_jaw and back_jaw share the iv_lower_jaw image and differ only in which
                    // of them gets the green variant.
                    BonApi.viewFront();
                front = true;
                back = false;
                top = false;
                bottom = false;
                right = false;
                left = false;
                bottom = false;
                    up_jaw.setImageResource(R.mipmap.top_jaw);
                    under_jaw.setImageResource(R.mipmap.iv_horseshoe);
                    right_jaw.setImageResource(R.mipmap.ic_action_right_jaw);
                    left_jaw.setImageResource(R.mipmap.ic_action_left_jaw);
                    front_jaw.setImageResource(R.mipmap.iv_lower_jaw_green);
                    back_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
            }
        });


        back_jaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Same pattern as front_jaw with the roles swapped: back_jaw turns green and
                    // front_jaw returns to plain.
                    BonApi.viewBack();
                back = true;
                front = false;
                top = false;
                bottom = false;
                right = false;
                left = false;
                bottom = false;
                    up_jaw.setImageResource(R.mipmap.top_jaw);
                    under_jaw.setImageResource(R.mipmap.iv_horseshoe);
                    right_jaw.setImageResource(R.mipmap.ic_action_right_jaw);
                    left_jaw.setImageResource(R.mipmap.ic_action_left_jaw);
                    back_jaw.setImageResource(R.mipmap.iv_lower_jaw_green);
                    front_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
            }
        });


        left_jaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // left_jaw and right_jaw each have a second image, ending in 2, that marks the
                    // selected side; the other side is reset to its plain image.
                    BonApi.viewLeft();
                left = true;
                right = false;
                back = false;
                front = false;
                top = false;
                bottom = false;
                    up_jaw.setImageResource(R.mipmap.top_jaw);
                    under_jaw.setImageResource(R.mipmap.iv_horseshoe);
                    back_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                    front_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                    left_jaw.setImageResource(R.mipmap.ic_action_left_jaw2);
                    right_jaw.setImageResource(R.mipmap.ic_action_right_jaw);
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
            }
        });



        under_jaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Counterpart of up_jaw: shows only the lower jaw and turns the camera to the
                    // bottom. It leaves jawUpVisible false, so the next press on top_jaw or
                    // bottom_jaw takes the else branch and shows both jaws again.
                    BonApi.viewBottom();
                    BonApi.setJawUpVisible(false);
                    BonApi.setJawLowVisible(true);
                left = false;
                    right = false;
                    back = false;
                    front = false;
                    bottom = true;
                    top = false;
                    jawLowVisible = true;
                    jawUpVisible = false;
                    // top_jaw goes plain and bottom_jaw green, the same pair of icons that the
                    // first branch of bottom_jaw sets.
                    top_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                    front_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                    back_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                    bottom_jaw.setImageResource(R.mipmap.iv_maxilla_green);
                    left_jaw.setImageResource(R.mipmap.ic_action_left_jaw);
                    right_jaw.setImageResource(R.mipmap.ic_action_right_jaw);
                    under_jaw.setImageResource(R.mipmap.iv_horseshoe_green);
                    up_jaw.setImageResource(R.mipmap.top_jaw);
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
            }
        });



        // Shares jawUpVisible with top_jaw. When it is true, the upper jaw is hidden and the lower
        // shown. When it is false, both jaws are turned back on.
        bottom_jaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: from the start state, one press leaves the upper flag false and the
                // lower true, and a second press restores both. bottom_jaw stays green after both
                // presses, while top_jaw shows plain and then green.
                if(jawUpVisible) {
                    BonApi.setJawLowVisible(true);
                    BonApi.setJawUpVisible(false);
                    jawUpVisible = false;
                    jawLowVisible = true;
                    bottom_jaw.setImageResource(R.mipmap.iv_maxilla_green);
                    top_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
                }else {
                    BonApi.setJawUpVisible(true);
                    BonApi.setJawLowVisible(true);
                    jawUpVisible = true;
                    jawLowVisible = true;
                    bottom_jaw.setImageResource(R.mipmap.iv_maxilla_green);
                    top_jaw.setImageResource(R.mipmap.iv_lower_jaw_green);
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
                }
            }
        });


        grid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is inverted first and then passed to BonApi, so the renderer and the
                // flag get the same value in both branches; the single render request after the
                // branch serves both.
                if(!gridVisible){
                    gridVisible = true;
                    BonApi.setGridVisible(gridVisible);
                    grid.setImageResource(R.mipmap.iv_gridding_green);
                }else {
                    gridVisible = false;
                    BonApi.setGridVisible(gridVisible);
                    grid.setImageResource(R.mipmap.iv_gridding);
                }
                ((BonViewerActivity) getActivity()).getBonView().requestRender();
            }
        });


        attach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With attachmentVisible starting true, the first press hides attachments and
                // shows the plain attach icon; the next shows them again with the alternate icon.
                if(attachmentVisible){
                    BonApi.setAttachmentVisible(false);
                    attachmentVisible = false;
                    attach.setImageResource(R.mipmap.ic_action_attach);
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
                }else {
                    BonApi.setAttachmentVisible(true);
                    attach.setImageResource(R.mipmap.ic_action_attach2);
                    attachmentVisible = true;
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
                }
            }
        });

        additivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // originalToothVisible starts false, so the first press shows the original teeth
                // and switches to the alternate icon.
                if(originalToothVisible){
                    BonApi.setOriginalToothVisible(false);
                    originalToothVisible = false;
                    additivity.setImageResource(R.mipmap.ic_action_diejia);
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
                }else {
                    BonApi.setOriginalToothVisible(true);
                    additivity.setImageResource(R.mipmap.ic_action_diejia2);
                    originalToothVisible = true;
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
                }
            }
        });

        ipr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // IPR starts hidden; the green prismatic icon marks it shown and the plain one
                // marks it hidden.
                if(iprVisible){
                    BonApi.setIprVisible(false);
                    iprVisible = false;
                    ipr.setImageResource(R.mipmap.iv_prismatic);
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
                }else {
                    BonApi.setIprVisible(true);
                    iprVisible = true;
                    ipr.setImageResource(R.mipmap.iv_prismatic_green);
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
                }
            }
        });


        tooth_gum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gum starts visible; the white tooth icon marks the gum hidden and the green one
                // marks it shown.
                if(gumVisible){
                    BonApi.setGumVisible(false);
                    gumVisible = false;
                    tooth_gum.setImageResource(R.mipmap.iv_tooth_white);
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
                }else {
                    BonApi.setGumVisible(true);
                    gumVisible = true;
                    tooth_gum.setImageResource(R.mipmap.iv_tooth_green);
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
                }
            }
        });

        img_toothnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First press: toothnumber is true, so setFdiVisible(true) runs, the flag becomes
                // false and toothnumber2 appears; the second press reverses all three.
                if(toothnumber){
                    BonApi.setFdiVisible(true);
                    toothnumber = false;
                    img_toothnumber.setImageResource(R.mipmap.toothnumber2);
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
                }else{
                    BonApi.setFdiVisible(false);
                    toothnumber = true;
                    img_toothnumber.setImageResource(R.mipmap.toothnumber);
                    ((BonViewerActivity) getActivity()).getBonView().requestRender();
                }
            }
        });

        return view;
    }

    @Override
    public void onStop(){
        super.onStop();
        // Calls BonApi only when the grid is on, so a stop with the grid already off makes no
        // call. Resetting the flag here means the first grid press after returning shows the grid
        // again.
        if(gridVisible) {
            gridVisible = false;
            BonApi.setGridVisible(gridVisible);
        }
    }
}
