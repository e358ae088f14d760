/*
 * Gives the native viewer a toolbar of image buttons. Camera buttons call a BonApi view function,
 * sometimes change which jaws are shown, and swap icons so the chosen button is highlighted.
 * Toggle buttons flip a static flag, send the new value to BonApi and swap their icon. Each
 * handler then asks the host's BonView to render, which needs the host activity to be a
 * CheckBonViewerActivity. The flags are static, so they outlive the fragment and carry over to
 * later instances, while the icons are set only in the click handlers.
 */
package com.welleno.bonviewer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.ixvera.BoozBeauty.R;

public class CheckToolsFragment extends Fragment {

    /**
     * Bound in onCreateView; the click handlers change the icons of other buttons too, so all must
     * be bound before any click.
     */
    private ImageButton
            top_jaw,
            up_jaw,
            right_jaw,
            front_jaw,
            back_jaw,
            left_jaw,
            bottom_jaw,
            under_jaw,
            grid,
            attach,
            additivity,
            ipr,
            tooth_gum,
            img_toothnumber;

    /**
     * Records the last camera preset: each preset handler sets its own flag and clears the other
     * five.
     */
    private static boolean top = false;
    private static boolean bottom = false;
    private static boolean right = false;
    private static boolean front = false;
    private static boolean back = false;
    private static boolean left = false;

    /**
     * Each flag mirrors the value last sent to the native side; its toggle flips it and sends the
     * new value.
     */
    private static boolean attachmentVisible = true;
    private static boolean gridVisible = false;
    private static boolean iprVisible = false;
    private static boolean originalToothVisible = false;
    /**
     * Shared by the top_jaw, up_jaw, under_jaw and bottom_jaw handlers, which read or overwrite
     * both.
     */
    private static boolean jawUpVisible = true;
    private static boolean jawLowVisible = true;

    private static boolean gumVisible = true;

    /**
     * Inverted: true means the labels are hidden and the next click shows them, so a click with
     * true calls setFdiVisible(true) and stores false.
     */
    private static boolean toothnumber = true;
    private boolean showBolton = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tools_fragment,container,false);

        // Each id must exist in tools_fragment, or the lookup gives null and setOnClickListener
        // below throws.
        top_jaw = ((ImageButton)view.findViewById(R.id.top_jaw));
        up_jaw = ((ImageButton)view.findViewById(R.id.up_jaw));
        right_jaw = ((ImageButton)view.findViewById(R.id.right_jaw));
        front_jaw = ((ImageButton)view.findViewById(R.id.front_jaw));

        back_jaw = ((ImageButton)view.findViewById(R.id.back_jaw));
        left_jaw = ((ImageButton)view.findViewById(R.id.left_jaw));
        under_jaw = ((ImageButton)view.findViewById(R.id.under_jaw));
        bottom_jaw = ((ImageButton)view.findViewById(R.id.bottom_jaw));

        grid = ((ImageButton)view.findViewById(R.id.grid));
        attach = ((ImageButton)view.findViewById(R.id.attach));
        additivity = ((ImageButton)view.findViewById(R.id.additivity));
        ipr = ((ImageButton)view.findViewById(R.id.ipr));

        tooth_gum = ((ImageButton)view.findViewById(R.id.tooth_gum));
        img_toothnumber = ((ImageButton)view.findViewById(R.id.img_toothnumber));

        top_jaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With the upper jaw flagged hidden, this shows both jaws. Otherwise it sends only
                // setJawLowVisible(false) but stores both flags as false, so the next click here
                // or on bottom_jaw takes this show-both branch.
                if (!jawUpVisible){
                    BonApi.setJawUpVisible(true);
                    BonApi.setJawLowVisible(true);
                    jawLowVisible = true;
                    jawUpVisible = true;
                    top_jaw.setImageResource(R.mipmap.iv_lower_jaw_green);
                    bottom_jaw.setImageResource(R.mipmap.iv_maxilla_green);
                    ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
                }else {
                    BonApi.setJawLowVisible(false);
                    jawLowVisible = false;
                    jawUpVisible = false;
                    // The top_jaw icon stays green in both branches; only bottom_jaw switches
                    // between its green and plain icon.
                    top_jaw.setImageResource(R.mipmap.iv_lower_jaw_green);
                    bottom_jaw.setImageResource(R.mipmap.iv_maxilla);
                    ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
                }

            }
        });
        up_jaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows only the upper jaw, turns the camera to the top, highlights up_jaw and
                // resets the other camera icons to plain.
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
                top_jaw.setImageResource(R.mipmap.iv_lower_jaw_green);
                up_jaw.setImageResource(R.mipmap.top_jaw2);
                under_jaw.setImageResource(R.mipmap.iv_horseshoe);
                front_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                back_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                bottom_jaw.setImageResource(R.mipmap.iv_maxilla);
                left_jaw.setImageResource(R.mipmap.ic_action_left_jaw);
                right_jaw.setImageResource(R.mipmap.ic_action_right_jaw);
                ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
            }
        });
        right_jaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the camera turns; jaw visibility, top_jaw and bottom_jaw are left as they
                // are.
                BonApi.viewRight();
                top = false;
                bottom = false;
                front = false;
                back = false;
                // Repeats bottom = false; the flags still end with only right set.
                bottom = false;
                right = true;
                left = false;
                up_jaw.setImageResource(R.mipmap.top_jaw);
                under_jaw.setImageResource(R.mipmap.iv_horseshoe);
                front_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                back_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                right_jaw.setImageResource(R.mipmap.ic_action_right_jaw2);
                left_jaw.setImageResource(R.mipmap.ic_action_left_jaw);
                ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
            }
        });
        front_jaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera-only like right_jaw; front_jaw is highlighted with the same green image
                // that top_jaw uses.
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
                ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
            }
        });
        back_jaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors front_jaw: back_jaw turns green and front_jaw goes back to plain.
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
                ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
            }
        });
        left_jaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera-only; left_jaw takes its highlighted image and right_jaw goes back to
                // plain.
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
                ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
            }
        });
        under_jaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reverse of up_jaw: only the lower jaw is shown and the camera turns to the
                // bottom, with under_jaw and bottom_jaw highlighted.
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
                top_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                front_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                back_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                bottom_jaw.setImageResource(R.mipmap.iv_maxilla_green);
                left_jaw.setImageResource(R.mipmap.ic_action_left_jaw);
                right_jaw.setImageResource(R.mipmap.ic_action_right_jaw);
                under_jaw.setImageResource(R.mipmap.iv_horseshoe_green);
                up_jaw.setImageResource(R.mipmap.top_jaw);
                ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
            }
        });

        // When the upper jaw is flagged hidden, shows both jaws again.
        // Otherwise it shows the lower jaw and hides the upper one.
        bottom_jaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // After up_jaw, jawUpVisible is true, so a click here takes the else branch and
                // shows only the lower jaw.
                if (!jawUpVisible){
                    BonApi.setJawUpVisible(true);
                    BonApi.setJawLowVisible(true);
                    jawUpVisible = true;
                    jawLowVisible = true;
                    bottom_jaw.setImageResource(R.mipmap.iv_maxilla_green);
                    top_jaw.setImageResource(R.mipmap.iv_lower_jaw_green);
                    ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
                }else {
                    // Both branches leave bottom_jaw green; only the top_jaw icon shows whether
                    // the upper jaw is on.
                    BonApi.setJawLowVisible(true);
                    BonApi.setJawUpVisible(false);
                    jawUpVisible = false;
                    jawLowVisible = true;
                    bottom_jaw.setImageResource(R.mipmap.iv_maxilla_green);
                    top_jaw.setImageResource(R.mipmap.iv_lower_jaw);
                    ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
                }

            }
        });
        grid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The render request after the if/else covers both branches.
                if (!gridVisible){
                    gridVisible = true;
                    BonApi.setGridVisible(gridVisible);
                    grid.setImageResource(R.mipmap.iv_gridding_green);
                }else {
                    gridVisible = false;
                    BonApi.setGridVisible(gridVisible);
                    grid.setImageResource(R.mipmap.iv_gridding);
                }
                ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
            }
        });
        attach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon ending in 2 marks the shown state, and the plain one marks the hidden
                // state.
                if (attachmentVisible){
                    BonApi.setAttachmentVisible(false);
                    attachmentVisible = false;
                    attach.setImageResource(R.mipmap.ic_action_attach);
                    ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
                }else {
                    BonApi.setAttachmentVisible(true);
                    attach.setImageResource(R.mipmap.ic_action_attach2);
                    attachmentVisible = true;
                    ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
                }
            }
        });
        additivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same two-state pattern as attach, switching ic_action_diejia and
                // ic_action_diejia2.
                if (originalToothVisible){
                    BonApi.setOriginalToothVisible(false);
                    originalToothVisible = false;
                    additivity.setImageResource(R.mipmap.ic_action_diejia);
                    ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
                }else {
                    BonApi.setOriginalToothVisible(true);
                    additivity.setImageResource(R.mipmap.ic_action_diejia2);
                    originalToothVisible = true;
                    ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
                }

            }
        });
        ipr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Green icon means the IPR layer was just sent as visible.
                if (iprVisible){
                    BonApi.setIprVisible(false);
                    iprVisible = false;
                    ipr.setImageResource(R.mipmap.iv_prismatic);
                    ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
                }else {
                    BonApi.setIprVisible(true);
                    iprVisible = true;
                    ipr.setImageResource(R.mipmap.iv_prismatic_green);
                    ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
                }

            }
        });
        tooth_gum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hidden gum shows the white tooth icon, and visible gum shows the green one.
                if (gumVisible){
                    BonApi.setGumVisible(false);
                    gumVisible = false;
                    tooth_gum.setImageResource(R.mipmap.iv_tooth_white);
                    ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
                }else {
                    BonApi.setGumVisible(true);
                    gumVisible = true;
                    tooth_gum.setImageResource(R.mipmap.iv_tooth_green);
                    ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
                }

            }
        });
        img_toothnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the labels when toothnumber is true, hides them when false, and stores the
                // opposite value each time.
                if (toothnumber){
                    BonApi.setFdiVisible(true);
                    toothnumber = false;
                    img_toothnumber.setImageResource(R.mipmap.toothnumber2);
                    ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
                }else {
                    BonApi.setFdiVisible(false);
                    toothnumber = true;
                    img_toothnumber.setImageResource(R.mipmap.toothnumber);
                    ((CheckBonViewerActivity)getActivity()).getBonView().requestRender();
                }
            }
        });
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Every stop turns the grid off and restores its plain icon, so it starts hidden when the
        // user comes back; the other static toggles keep their values. This uses the grid button,
        // which is bound only once onCreateView has run.
        if (gridVisible){
            gridVisible = false;
            BonApi.setGridVisible(gridVisible);
            grid.setImageResource(R.mipmap.iv_gridding);
        }
    }
}
