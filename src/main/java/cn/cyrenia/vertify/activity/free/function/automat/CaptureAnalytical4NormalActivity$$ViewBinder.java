/*
 * Connects the activity's twelve view fields to views found in a layout source, and disconnects
 * them again. bind looks up each view by resource id through the finder and casts it to the
 * field's declared type. unbind sets the same fields back to null so the activity stops holding
 * the views. bind needs the views to exist in source already, because every lookup is a required
 * one.
 */
package cn.cyrenia.vertify.activity.free.function.automat;

import butterknife.ButterKnife;

import cn.cyrenia.ckj11245173.R;

public class CaptureAnalytical4NormalActivity$$ViewBinder<T extends CaptureAnalytical4NormalActivity>
    implements ButterKnife.ViewBinder<T>
{

    /**
     * Each field gets its value from findRequiredView with an id and a text naming the field, then
     * from castView with the same pair. If a view is missing or has the wrong type, the text names
     * the field in the failure, and binding stops at that line, so the fields after it stay unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source)
    {
        t.btnBack = finder.castView(finder.findRequiredView(source, R.id.btn_left, "field 'btnBack'"), R.id.btn_left, "field 'btnBack'");
        t.relTopbar = finder.castView(finder.findRequiredView(source, R.id.rel_topbg, "field 'relTopbar'"), R.id.rel_topbg, "field 'relTopbar'");
        t.ll_error = finder.castView(finder.findRequiredView(source, R.id.automat_scanreslut_ll_error, "field 'll_error'"), R.id.automat_scanreslut_ll_error, "field 'll_error'");
        t.ll_success = finder.castView(finder.findRequiredView(source, R.id.automat_scanreslut_ll_success, "field 'll_success'"), R.id.automat_scanreslut_ll_success, "field 'll_success'");
        t.tv_name_icon = finder.castView(finder.findRequiredView(source, R.id.automat_scanresult_name_icon, "field 'tv_name_icon'"), R.id.automat_scanresult_name_icon, "field 'tv_name_icon'");
        t.tv_userName = finder.castView(finder.findRequiredView(source, R.id.automat_scanresult_tv_username, "field 'tv_userName'"), R.id.automat_scanresult_tv_username, "field 'tv_userName'");
        t.tv_userId = finder.castView(finder.findRequiredView(source, R.id.automat_scanresult_tv_userid, "field 'tv_userId'"), R.id.automat_scanresult_tv_userid, "field 'tv_userId'");
        t.tv_userPhone = finder.castView(finder.findRequiredView(source, R.id.automat_scanresult_tv_phone, "field 'tv_userPhone'"), R.id.automat_scanresult_tv_phone, "field 'tv_userPhone'");
        t.tv_joinTime = finder.castView(finder.findRequiredView(source, R.id.automat_scanresult_tv_jointime, "field 'tv_joinTime'"), R.id.automat_scanresult_tv_jointime, "field 'tv_joinTime'");
        t.tv_getTime = finder.castView(finder.findRequiredView(source, R.id.automat_scanresult_tv_gettime, "field 'tv_getTime'"), R.id.automat_scanresult_tv_gettime, "field 'tv_getTime'");
        t.tv_getType = finder.castView(finder.findRequiredView(source, R.id.automat_scanresult_tv_gettype, "field 'tv_getType'"), R.id.automat_scanresult_tv_gettype, "field 'tv_getType'");
        t.tv_sure = finder.castView(finder.findRequiredView(source, R.id.automat_scanresult_tv_sure, "field 'tv_sure'"), R.id.automat_scanresult_tv_sure, "field 'tv_sure'");
    }

    /**
     * Clears exactly the twelve fields that bind assigns, in the same order. After this call, code
     * that touches a field must handle null.
     */
    @Override
    public void unbind(T t)
    {
        t.btnBack = null;
        t.relTopbar = null;
        t.ll_error = null;
        t.ll_success = null;
        t.tv_name_icon = null;
        t.tv_userName = null;
        t.tv_userId = null;
        t.tv_userPhone = null;
        t.tv_joinTime = null;
        t.tv_getTime = null;
        t.tv_getType = null;
        t.tv_sure = null;
    }
}
