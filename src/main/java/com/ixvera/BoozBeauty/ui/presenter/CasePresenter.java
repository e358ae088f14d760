/*
 * Sends case data to the server through BaseOkHttpClient and passes the outcome to a listener
 * interface. An instance is built with one of two listener types. The onCaseTypeListener one
 * serves getCaseType, which fetches a JSON list of CaseListInfo. The onCaseListener one serves
 * caseSubmit and phaseCaseSubmit, which flatten dozens of form strings into bracketed POST keys
 * such as plan_info[...] and inspect_info[...]. Requests are enqueued, and results come back
 * through BaseCallBack's onSuccess, onError or onFailure.
 */
package com.ixvera.BoozBeauty.ui.presenter;

import android.app.Activity;

import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.bean.CaseListInfo;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CasePresenter {
    /**
     * The Activity handed to every enqueue call, and used for toasts and the StyledDialogUtils
     * loading dialog.
     */
    private Activity mContext;
    /**
     * Set only by the first constructor; caseSubmit and phaseCaseSubmit call it from every
     * callback, so they need an instance built that way.
     */
    private onCaseListener onCaseListener;
    /**
     * Set only by the second constructor; getCaseType calls it on success, so it needs an instance
     * built that way.
     */
    private onCaseTypeListener onCaseTypeListener;
    /**
     * caseSubmitSuccess receives the server's success message, not the response data.
     * caseSubmitErr receives either the server's error text or a fixed network-failure message.
     */
    public interface onCaseListener {
        void caseSubmitSuccess(String result);
        void caseSubmitErr(String error);
    }
    public interface onCaseTypeListener {
        void showCaseType(List<CaseListInfo> result);
    }
    /**
     * Use this constructor for caseSubmit and phaseCaseSubmit; onCaseTypeListener stays null.
     */
    public CasePresenter(Activity context, onCaseListener listener) {
        mContext = context;
        onCaseListener = listener;
    }
    /**
     * Use this constructor for getCaseType; onCaseListener stays null.
     */
    public CasePresenter(Activity context, onCaseTypeListener listener) {
        mContext = context;
        onCaseTypeListener = listener;
    }
    /*获取案例分类*/
    public void getCaseType() {
        // Shows no loading dialog, unlike caseSubmit, and posts a single parameter.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.GETCASETYPE);
        builder.addParam("Welleno-Format","json");
        builder.post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String SuccessMsg) {
                // The response data is parsed as a JSON array of CaseListInfo. An empty list
                // returns early, so the listener hears nothing and keeps whatever it showed
                // before.
                List<CaseListInfo> caseListInfo = JSONUtils.jsonString2Beans(data,CaseListInfo.class);
                if(caseListInfo.isEmpty()){
                    return;
                }
                onCaseTypeListener.showCaseType(caseListInfo);
            }

            @Override
            public void onError(int errorCode, String error) {
                // Errors and network failures only show a toast; the listener gets no call in
                // either case.
                ToastUtils.show(mContext,error);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext,"网络请求失败，请检查您的网络！");
            }
        });
    }
    /*提交案例*/
    public void caseSubmit(String ctMark, String age, String birthday, String caseId, String mobile, String doctorName, String name, String planStatus, String sex, String type, String photosJson, String xphotosJson, String overbite_jaw_relation, String overjet_relations, String central_location_upper_jaw, String central_location_upper_jaw_mm, String central_location_upper_jaw_mm_alt, String central_location_the_jaw, String central_location_the_jaw_mm, String central_location_the_jaw_mm_alt, String fangs_relation_left, String fangs_relation_right, String molar_relation_left, String molar_relation_right, String soft_tissue_area, String patient_complaints, String other_note, String cure_plan, String need_talk, String bad_habit, String face_glaze, String face_glaze_location, String extraction, String extraction_text, String reply_Central_location_upper_jaw, String reply_Central_location_the_jaw, String cover_jaw, String cover_lid, String molar_relation, String fangs_relation, String face_type, String teeth_gap, String teethGapText, String backteeth_lock_jaw, String spe_curve, String overcorrection, String model_type, String model_sub_type, String modelSubFileJaw, String modelSubFile, String modelSubFileLid, String doctorMobile, String doctorDdress) {
        // The dialog opened here is closed in each of the three callbacks below, after the
        // response or the failure arrives.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.ADD_CASE);
        // These nine fields are added unconditionally, whatever their value, while every field
        // after them is added only when it is non-empty.
        builder.addParam("birthday",birthday);
        builder.addParam("doctor_mobile",doctorMobile);
        builder.addParam("mobile",mobile);
        builder.addParam("doctor_name",doctorName);
        builder.addParam("name",name);
        builder.addParam("plan_status",planStatus);
        builder.addParam("sex",sex);
        builder.addParam("type",type);
        builder.addParam("doctor_address",doctorDdress);


        if(!StringUtils.isEmpty(ctMark)){
            // CT_Mark is sent as an Integer. Integer.valueOf throws NumberFormatException on
            // non-numeric text such as "1a", which ends the method before the request is enqueued.
            builder.addParam("CT_Mark",Integer.valueOf(ctMark));
        }
        if(!StringUtils.isEmpty(age)){
            builder.addParam("age",age);
        }
        if(!StringUtils.isEmpty(caseId)){
            builder.addParam("case_id",caseId);
        }
        // Examination fields are nested under inspect_info[...] and skipped whenever
        // StringUtils.isEmpty reports them empty.
        if(!StringUtils.isEmpty(overbite_jaw_relation)){
            builder.addParam("inspect_info[overbite_jaw_relation]",overbite_jaw_relation);
        }
        if(!StringUtils.isEmpty(overjet_relations)){
            builder.addParam("inspect_info[overjet_relations]",overjet_relations);
        }
        if(!StringUtils.isEmpty(central_location_upper_jaw)){
            builder.addParam("inspect_info[central_location_upper_jaw]",central_location_upper_jaw);
        }
        if(!StringUtils.isEmpty(central_location_upper_jaw_mm)){
            builder.addParam("inspect_info[central_location_upper_jaw_mm]",central_location_upper_jaw_mm);
        }
        if(!StringUtils.isEmpty(central_location_upper_jaw_mm_alt)){
            // The alt value is added under the same key,
            // inspect_info[central_location_upper_jaw_mm], as the plain mm value, and after it
            // when both are non-empty.
            builder.addParam("inspect_info[central_location_upper_jaw_mm]",central_location_upper_jaw_mm_alt);
        }
        if(!StringUtils.isEmpty(central_location_the_jaw)){
            builder.addParam("inspect_info[central_location_the_jaw]",central_location_the_jaw);
        }
        if(!StringUtils.isEmpty(central_location_the_jaw_mm)){
            builder.addParam("inspect_info[central_location_the_jaw_mm]",central_location_the_jaw_mm);
        }
        if(!StringUtils.isEmpty(central_location_the_jaw_mm_alt)){
            // The same key sharing as the upper-jaw pair: the alt value is added under
            // inspect_info[central_location_the_jaw_mm] after the plain one.
            builder.addParam("inspect_info[central_location_the_jaw_mm]",central_location_the_jaw_mm_alt);
        }
        if(!StringUtils.isEmpty(fangs_relation_left)){
            builder.addParam("inspect_info[fangs_relation_left]",fangs_relation_left);
        }
        if(!StringUtils.isEmpty(fangs_relation_right)){
            builder.addParam("inspect_info[fangs_relation_right]",fangs_relation_right);
        }
        if(!StringUtils.isEmpty(molar_relation_left)){
            builder.addParam("inspect_info[molar_relation_left]",molar_relation_left);
        }
        if(!StringUtils.isEmpty(molar_relation_right)){
            builder.addParam("inspect_info[molar_relation_right]",molar_relation_right);
        }
        if(!StringUtils.isEmpty(soft_tissue_area)){
            builder.addParam("inspect_info[soft_tissue_area]",soft_tissue_area);
        }
        if(!StringUtils.isEmpty(patient_complaints)){
            builder.addParam("inspect_info[patient_complaints]",patient_complaints);
        }
        if(!StringUtils.isEmpty(other_note)){
            builder.addParam("inspect_info[other_note]",other_note);
        }
        if(!StringUtils.isEmpty(cure_plan)){
            // Treatment-plan fields are nested under plan_info[...] with the same non-empty rule.
            builder.addParam("plan_info[cure_plan]",cure_plan);
        }
        if(!StringUtils.isEmpty(need_talk)){
            builder.addParam("plan_info[need_talk]",need_talk);
        }
        // Checked with a null test and String.isEmpty rather than StringUtils, so a
        // whitespace-only value still counts as non-empty here.
        if(bad_habit!=null){
            if(!bad_habit.isEmpty()){
                builder.addParam("plan_info[bad_habit]",bad_habit);
            }
        }
        if(!StringUtils.isEmpty(face_glaze)){
            builder.addParam("plan_info[face_glaze]",face_glaze);
            // The location is sent only when face_glaze is "2". For example, face_glaze "1" with
            // location "x" sends face_glaze alone, and extraction and teeth_gap below follow the
            // same rule for their text fields.
            if(face_glaze.equals("2") && !StringUtils.isEmpty(face_glaze_location)){
                builder.addParam("plan_info[face_glaze_location]",face_glaze_location);
            }

        }
        if(!StringUtils.isEmpty(extraction)){
            builder.addParam("plan_info[extraction]",extraction);
            if(extraction.equals("2") && !StringUtils.isEmpty(extraction_text)){
                builder.addParam("plan_info[extraction_text]",extraction_text);
            }

        }
        if(!StringUtils.isEmpty(reply_Central_location_upper_jaw)){
            // The parameter spelled with a capital C is sent under a key that is all lower case.
            builder.addParam("plan_info[reply_central_location_upper_jaw]",reply_Central_location_upper_jaw);
        }
        if(!StringUtils.isEmpty(reply_Central_location_the_jaw)){
            builder.addParam("plan_info[reply_central_location_the_jaw]",reply_Central_location_the_jaw);
        }
        if(!StringUtils.isEmpty(cover_jaw)){
            builder.addParam("plan_info[cover_jaw]",cover_jaw);
        }
        if(!StringUtils.isEmpty(cover_lid)){
            builder.addParam("plan_info[cover_lid]",cover_lid);
        }
        if(!StringUtils.isEmpty(molar_relation)){
            builder.addParam("plan_info[molar_relation]",molar_relation);
        }
        if(!StringUtils.isEmpty(fangs_relation)){
            builder.addParam("plan_info[fangs_relation]",fangs_relation);
        }
        if(!StringUtils.isEmpty(face_type)){
            builder.addParam("plan_info[face_type]",face_type);
        }
        if(!StringUtils.isEmpty(teeth_gap)){
            builder.addParam("plan_info[teeth_gap]",teeth_gap);
            if(teeth_gap.equals("2") && !StringUtils.isEmpty(teethGapText)){
                builder.addParam("plan_info[teeth_gap_text]",teethGapText);
            }
        }
        if(!StringUtils.isEmpty(backteeth_lock_jaw)){
            builder.addParam("plan_info[backteeth_lock_jaw]",backteeth_lock_jaw);
        }
        if(!StringUtils.isEmpty(spe_curve)){
            builder.addParam("plan_info[spe_curve]",spe_curve);
        }
        if(!StringUtils.isEmpty(overcorrection)){
            builder.addParam("plan_info[overcorrection]",overcorrection);
        }
        // model_type picks the extra fields. "1" and "3" add model_sub_type. "2" adds up to three
        // file URLs under model_sub_file_1, model_sub_file_2 and model_sub_file_3, each with
        // [url]. Any other value sends model_type alone.
        if(!StringUtils.isEmpty(model_type)){
            builder.addParam("plan_info[model_type]",model_type);
            if(model_type.equals("1")){
                if(!StringUtils.isEmpty(model_sub_type)){
                    builder.addParam("plan_info[model_sub_type]",model_sub_type+"");
                }
            }else if(model_type.equals("2")){
                if(!StringUtils.isEmpty(modelSubFileJaw)){
                    builder.addParam("plan_info[model_sub_file_1][url]",modelSubFileJaw);
                }
                if(!StringUtils.isEmpty(modelSubFile)){
                    builder.addParam("plan_info[model_sub_file_2][url]",modelSubFile);
                }
                if(!StringUtils.isEmpty(modelSubFileLid)){
                    builder.addParam("plan_info[model_sub_file_3][url]",modelSubFileLid);
                }
            }else if(model_type.equals("3")){
                if(!StringUtils.isEmpty(model_sub_type)){
                    builder.addParam("plan_info[model_sub_type]",model_sub_type+"");
                }
            }
        }
        // photosJson must be a JSON array of strings, and each element becomes its own "photos[]"
        // entry in array order. For example, ["a","b"] adds two photos[] parameters.
        if(photosJson!=null){
            if(!photosJson.isEmpty()){
                List<String> photoList = JSONUtils.jsonString2Beans(photosJson, String.class);
                for(int i = 0; i < photoList.size(); i++) {
                    builder.addParam("photos[]", ""+photoList.get(i));
                }
            }
        }
        // X-ray photos are expanded the same way into repeated "xphotos[]" entries.
        if(xphotosJson!=null){
            if(!xphotosJson.isEmpty()){
                List<String> xphotoList = JSONUtils.jsonString2Beans(xphotosJson, String.class);
                for(int i = 0; i < xphotoList.size(); i++) {
                    builder.addParam("xphotos[]", ""+xphotoList.get(i));
                }
            }
        }
        // Each callback closes the loading dialog before notifying onCaseListener, and a network
        // failure is reported through caseSubmitErr with a fixed message.
        builder.post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String SuccessMsg) {
                StyledDialogUtils.getInstance().dismissLoading();
                onCaseListener.caseSubmitSuccess(SuccessMsg);
            }
            @Override
            public void onError(int errorCode, String error) {
                StyledDialogUtils.getInstance().dismissLoading();
                onCaseListener.caseSubmitErr(error);
            }
            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                onCaseListener.caseSubmitErr("网络请求失败，请检查您的网络！");
            }
        });


    }
    /*阶段编辑提交案例*/
    public void phaseCaseSubmit(String casesId, String photosJason, String xphotosJson, String CTMark, String backteeth_lock_jaw, String cover_jaw, String cover_lid, String cure_plan, String extraction, String extraction_text, String face_glaze, String face_glaze_location, String face_type, String fangs_relation, String modelSubFileJaw, String modelSubFile, String modelSubFileLid, String model_sub_type, String modelType, String molar_relation, String need_talk, String badHabit, String overcorrection, String reply_central_location_the_jaw, String reply_central_location_upper_jaw, String spe_curve, String teethGap, String teethGapText, String deglazeDesign, String dentalArch, String existingAttachment, String existingAttachmentText, String Reboot_text, String RestartReason, String restartPhotosJason, String traction, String annex, String annexText, String movementRestriction, String movementRestrictionText, String onStep, String underStep, String central_location_the_jaw, String central_location_the_jaw_mm, String central_location_upper_jaw, String central_location_upper_jaw_mm, String fangs_relation_left, String fangs_relation_right, String molar_relation_left, String molar_relation_right, String other_note, String overbite_jaw_relation, String overjet_relations, String patient_complaints, String soft_tissue_area, String temporaryStorage) {
        // Unlike caseSubmit, this method sends every photo slot by index and applies no dependency
        // between fields.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.PHASEUPDATE);
        // Pre-filled empty slots make photos[0..7] and xphotos[0..1] always appear in the request,
        // with "" for any slot the JSON does not supply.
        List<String> photoList = new ArrayList<>();
        for(int i = 0; i < 8; i++) {
            photoList.add("");
        }
        List<String> xphotoList = new ArrayList<>();
        for(int i = 0; i < 2; i++) {
            xphotoList.add("");
        }
        List<String> photoRestartList = new ArrayList<>();
        for(int i = 0; i < 6; i++) {
            photoRestartList.add("");
        }
        if(photosJason!=null){
            if(!photosJason.isEmpty()){
                // Entries are copied into slots by position. For example, three URLs fill
                // photos[0..2] and leave photos[3..7] as "". A ninth entry makes set throw
                // IndexOutOfBoundsException, as does a third entry for xphotos below.
                List<String> photoItem = JSONUtils.jsonString2Beans(photosJason, String.class);
                for(int j = 0; j < photoItem.size(); j++) {
                    photoList.set(j,photoItem.get(j));
                }
            }
        }
        if(xphotosJson!=null){
            if(!xphotosJson.isEmpty()){
                List<String> xphotoItem = JSONUtils.jsonString2Beans(xphotosJson, String.class);
                for(int j = 0; j < xphotoItem.size(); j++) {
                    xphotoList.set(j,xphotoItem.get(j));
                }
            }
        }
        // Restart photos are only null-checked before parsing, and go out as repeated
        // "Restart[Restart_photo][]" entries rather than fixed slots.
        if(restartPhotosJason != null) {
            List<String> photoRestartItem = JSONUtils.jsonString2Beans(restartPhotosJason, String.class);
            for (int k = 0; k < photoRestartItem.size(); k++) {
                builder.addParam("Restart[Restart_photo][]", "" + photoRestartItem.get(k));
            }
        }

        // case_id, model_type and every Restart[...] field are added unconditionally, whatever
        // their value.
        builder.addParam("case_id",casesId);
        builder.addParam("Restart[RestartReason]",RestartReason);
        builder.addParam("plan_info[model_type]",modelType);
        builder.addParam("Restart[DeglazeDesign]",deglazeDesign);
        builder.addParam("Restart[DentalArch]",dentalArch);
        builder.addParam("Restart[ExistingAttachment]",existingAttachment);
        builder.addParam("Restart[ExistingAttachment_text]",existingAttachmentText);
        builder.addParam("Restart[Reboot_text]",Reboot_text);
        builder.addParam("Restart[Traction]",traction);
        builder.addParam("Restart[annex]",annex);
        builder.addParam("Restart[annex_text]",annexText);
        builder.addParam("Restart[movementRestriction]",movementRestriction);
        builder.addParam("Restart[movementRestriction_text]",movementRestrictionText);
        builder.addParam("Restart[onStep]",onStep);
        builder.addParam("Restart[underStep]",underStep);
        //病例图片
        builder.addParam("photos[0]",photoList.get(0));
        builder.addParam("photos[1]",photoList.get(1));
        builder.addParam("photos[2]",photoList.get(2));
        builder.addParam("photos[3]",photoList.get(3));
        builder.addParam("photos[4]",photoList.get(4));
        builder.addParam("photos[5]",photoList.get(5));
        builder.addParam("photos[6]",photoList.get(6));
        builder.addParam("photos[7]",photoList.get(7));
        //X线照片
        builder.addParam("xphotos[0]",xphotoList.get(0));
        builder.addParam("xphotos[1]",xphotoList.get(1));

        // From here each optional field is sent when it is non-null and String.isEmpty is false.
        // CT_Mark stays text here, unlike the Integer in caseSubmit.
        if(CTMark!=null){
            if(!CTMark.isEmpty()) {
                builder.addParam("CT_Mark",CTMark);
            }
        }
        if(backteeth_lock_jaw!=null){
            if(!backteeth_lock_jaw.isEmpty()) {
                builder.addParam("plan_info[backteeth_lock_jaw]",backteeth_lock_jaw);
            }
        }
        if(cover_jaw!=null){
            if(!cover_jaw.isEmpty()) {
                builder.addParam("plan_info[cover_jaw]",cover_jaw);
            }
        }
        if(cover_lid!=null){
            if(!cover_lid.isEmpty()) {
                builder.addParam("plan_info[cover_lid]",cover_lid);
            }
        }
        if(cure_plan!=null){
            if(!cure_plan.isEmpty()) {
                builder.addParam("plan_info[cure_plan]",cure_plan);
            }
        }
        if(extraction!=null){
            if(!extraction.isEmpty()) {
                builder.addParam("plan_info[extraction]",extraction);
            }
        }
        // No parent-value check applies here, so extraction_text is sent even when extraction is
        // "1"; the same holds for face_glaze_location and teeth_gap_text.
        if(extraction_text!=null){
            if(!extraction_text.isEmpty()) {
                builder.addParam("plan_info[extraction_text]",extraction_text);
            }
        }
        if(face_glaze!=null){
            if(!face_glaze.isEmpty()) {
                builder.addParam("plan_info[face_glaze]",face_glaze);
            }
        }
        if(face_glaze_location!=null){
            if(!face_glaze_location.isEmpty()) {
                builder.addParam("plan_info[face_glaze_location]",face_glaze_location);
            }
        }
        if(face_type!=null){
            if(!face_type.isEmpty()) {
                builder.addParam("plan_info[face_type]",face_type);
            }
        }
        if(fangs_relation!=null){
            if(!fangs_relation.isEmpty()) {
                builder.addParam("plan_info[fangs_relation]",fangs_relation);
            }
        }
        // The model file URLs and model_sub_type are sent whatever modelType is, so the model_type
        // branching of caseSubmit does not apply.
        if(modelSubFileJaw!=null){
            if(!modelSubFileJaw.isEmpty()) {
                builder.addParam("plan_info[model_sub_file_1][url]",modelSubFileJaw);
            }
        }
        if(modelSubFile!=null){
            if(!modelSubFile.isEmpty()) {
                builder.addParam("plan_info[model_sub_file_2][url]",modelSubFile);
            }
        }
        if(modelSubFileLid!=null){
            if(!modelSubFileLid.isEmpty()) {
                builder.addParam("plan_info[model_sub_file_3][url]",modelSubFileLid);
            }
        }
        if(model_sub_type!=null){
            if(!model_sub_type.isEmpty()) {
                builder.addParam("plan_info[model_sub_type]",model_sub_type);
            }
        }
        if(molar_relation!=null){
            if(!molar_relation.isEmpty()) {
                builder.addParam("plan_info[molar_relation]",molar_relation);
            }
        }
        if(need_talk!=null){
            if(!need_talk.isEmpty()) {
                builder.addParam("plan_info[need_talk]",need_talk);
            }
        }
        if(badHabit!=null){
            if(!badHabit.isEmpty()) {
                builder.addParam("plan_info[bad_habit]",badHabit);
            }
        }
        if(overcorrection!=null){
            if(!overcorrection.isEmpty()) {
                builder.addParam("plan_info[overcorrection]",overcorrection);
            }
        }
        if(reply_central_location_the_jaw!=null){
            if(!reply_central_location_the_jaw.isEmpty()) {
                builder.addParam("plan_info[reply_central_location_the_jaw]",reply_central_location_the_jaw);
            }
        }
        if(reply_central_location_upper_jaw!=null){
            if(!reply_central_location_upper_jaw.isEmpty()) {
                builder.addParam("plan_info[reply_central_location_upper_jaw]",reply_central_location_upper_jaw);
            }
        }
        if(spe_curve!=null){
            if(!spe_curve.isEmpty()) {
                builder.addParam("plan_info[spe_curve]",spe_curve);
            }
        }
        if(teethGap!=null){
            if(!teethGap.isEmpty()) {
                builder.addParam("plan_info[teeth_gap]",teethGap);
            }
        }
        if(teethGapText!=null){
            if(!teethGapText.isEmpty()) {
                builder.addParam("plan_info[teeth_gap_text]",teethGapText);
            }
        }
        // The inspect_info fields match caseSubmit's keys, but there are no alt mm values, so each
        // key receives at most one value.
        if(central_location_the_jaw!=null){
            if(!central_location_the_jaw.isEmpty()) {
                builder.addParam("inspect_info[central_location_the_jaw]",central_location_the_jaw);
            }
        }
        if(central_location_the_jaw_mm!=null){
            if(!central_location_the_jaw_mm.isEmpty()) {
                builder.addParam("inspect_info[central_location_the_jaw_mm]",central_location_the_jaw_mm);
            }
        }
        if(central_location_upper_jaw!=null){
            if(!central_location_upper_jaw.isEmpty()) {
                builder.addParam("inspect_info[central_location_upper_jaw]",central_location_upper_jaw);
            }
        }
        if(central_location_upper_jaw_mm!=null){
            if(!central_location_upper_jaw_mm.isEmpty()) {
                builder.addParam("inspect_info[central_location_upper_jaw_mm]",central_location_upper_jaw_mm);
            }
        }
        if(fangs_relation_left!=null){
            if(!fangs_relation_left.isEmpty()) {
                builder.addParam("inspect_info[fangs_relation_left]",fangs_relation_left);
            }
        }
        if(fangs_relation_right!=null){
            if(!fangs_relation_right.isEmpty()) {
                builder.addParam("inspect_info[fangs_relation_right]",fangs_relation_right);
            }
        }
        if(molar_relation_left!=null){
            if(!molar_relation_left.isEmpty()) {
                builder.addParam("inspect_info[molar_relation_left]",molar_relation_left);
            }
        }
        if(molar_relation_right!=null){
            if(!molar_relation_right.isEmpty()) {
                builder.addParam("inspect_info[molar_relation_right]",molar_relation_right);
            }
        }
        if(other_note!=null){
            if(!other_note.isEmpty()) {
                builder.addParam("inspect_info[other_note]",other_note);
            }
        }
        if(overbite_jaw_relation!=null){
            if(!overbite_jaw_relation.isEmpty()) {
                builder.addParam("inspect_info[overbite_jaw_relation]",overbite_jaw_relation);
            }
        }
        if(overjet_relations!=null){
            if(!overjet_relations.isEmpty()) {
                builder.addParam("inspect_info[overjet_relations]",overjet_relations);
            }
        }
        if(patient_complaints!=null){
            if(!patient_complaints.isEmpty()) {
                builder.addParam("inspect_info[patient_complaints]",patient_complaints);
            }
        }
        if(soft_tissue_area!=null){
            if(!soft_tissue_area.isEmpty()) {
                builder.addParam("inspect_info[soft_tissue_area]",soft_tissue_area);
            }
        }
        // temporary_storage is sent only by this method, not by caseSubmit.
        if(temporaryStorage!=null){
            if(!temporaryStorage.isEmpty()) {
                builder.addParam("temporary_storage",temporaryStorage);
            }
        }
        // The callbacks match caseSubmit's, so results reach the same onCaseListener methods and
        // the instance must come from the first constructor.
        builder.post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String SuccessMsg) {
                StyledDialogUtils.getInstance().dismissLoading();
                onCaseListener.caseSubmitSuccess(SuccessMsg);
            }
            @Override
            public void onError(int errorCode, String error) {
                StyledDialogUtils.getInstance().dismissLoading();
                onCaseListener.caseSubmitErr(error);
            }
            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                onCaseListener.caseSubmitErr("网络请求失败，请检查您的网络！");
            }
        });
    }



}
