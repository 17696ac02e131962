/*
 * Shows a static FAQ page: a sticky expandable list with an inflated header, filled with three
 * hard-coded question groups. initView creates the list, header and adapter, and initData builds
 * the groups and passes them to the adapter, so initView must run before initData or the adapter
 * is still null. No click or event handling is wired up.
 */
package com.yb.ballworld.user.widget;

import android.view.LayoutInflater;
import android.view.View;

import com.belnevio.sports.ProblemExpandableAdapter;
import com.belnevio.sports.ProblemGroup;
import com.yb.ballworld.baselib.widget.StickyExpandListview;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.user.R;

import java.util.ArrayList;
import java.util.List;

//常见问题
public class ProblemFragment extends BaseRefreshFragment {

   /**
    * Created in initView around the list view; initData later supplies all of its groups.
    */
   private ProblemExpandableAdapter adapter;
   private StickyExpandListview listView;
    private View headView;
    @Override
    protected int getLayoutId() {
        return R.layout.user_problem_layout;
    }

    @Override
    protected void initView() {
        listView = (StickyExpandListview) findViewById(R.id.list_problem);
        // Inflated with the list as parent so its layout params resolve against the list, but not
        // attached (false); the list takes it through setHeaderView instead.
        headView = LayoutInflater.from(mContext).inflate(R.layout.user_problem_header_layout,listView,false);
        listView.setHeaderView(headView);
        adapter=new ProblemExpandableAdapter(listView);
        listView.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {

    }

    @Override
    protected void processClick(View view) {

    }

    @Override
    protected void initData() {
        // The order of adds to this list is the display order: account, then recharge, then live
        // questions, even though the live items are built before the recharge and live groups are
        // added.
        List<ProblemGroup> groups=new ArrayList<>();

        List<ProblemGroup.ProblemItem> child=new ArrayList<>();
        List<ProblemGroup.ProblemItem> child1=new ArrayList<>();
        List<ProblemGroup.ProblemItem> child2=new ArrayList<>();


        // Each item pairs a question title with its answer text; answers use \n to break lines
        // inside one answer.
        child.add(new ProblemGroup.ProblemItem("问：为什么我的账号被封禁了？",
                "点击查看【云帆竞技弹幕规范】 若违反弹幕规范条例，将进行封禁处理；若需申诉，请联系客服，并提供云帆竞技昵称、绑定的手机号。"));
        child.add(new ProblemGroup.ProblemItem("问：怎么注册新账号?",
                "目前仅支持手机号码直接登陆注册。"));
        child.add(new ProblemGroup.ProblemItem("问：如何更换手机号?",
                "进入【个人中心-个人信息-修改手机号】。"));
        child.add(new ProblemGroup.ProblemItem("问：账号如何注销?",
                "操作流程：我的-点击用户昵称（不是头像）-注销账号。"));
        groups.add(new ProblemGroup("账号问题",child));

        child1.add(new ProblemGroup.ProblemItem("问：云帆竞技有哪些充值方式?",
                "1、安卓客户端可使用支付宝和微信充值，苹果客户端需使用苹果账户进行充值。\n2、网页端用支付宝和微信充值。"));
        child1.add(new ProblemGroup.ProblemItem("问：【什么是球票/球钻?】",
                "球票是通过各种任务获得的，比如在直播间观看视频，给主播发弹幕等，无法充值的。球钻是通过充值获得的，一元 = 一球钻。"));
        child1.add(new ProblemGroup.ProblemItem("问：充值未到账怎么办?",
                "充值后，账户余额若长时间无变化尝试刷新页面或退出再进，或联系【在线客服】咨询处理。苹果客户端请确认是否充值到“苹果账户”上；如确认已充值到云帆竞技账户上却未到账，请联系客服QQ：12345678，并提供以下资料，以便我们尽快核实处理：\n1、云帆竞技昵称\n2、“我的”页面截图\n3、充值订单截图（IOS用户提供AppStore充值订单邮件截图）\n4、云帆竞技APP版本号（【我的-设置-关于我们-版本信息】处查看）"));
        child1.add(new ProblemGroup.ProblemItem("问：充值后能退款吗?",
                "充值成功之后是未使用完的球钻是无法进行退款的。"));
        child1.add(new ProblemGroup.ProblemItem("问：如何查看消费记录?",
                "【个人中心-我的钱包-明细】可查询球钻的使用记录。"));

        child2.add(new ProblemGroup.ProblemItem("问：为什么我发不了/看不到弹幕?",
                "请先确认是否所有的直播间均无法连接，再联系客服，并提供以下资料：\n1、线路截图点击查看线路\n2、无法看弹幕的页面截图"));
        child2.add(new ProblemGroup.ProblemItem("问：观看直播没有画面怎么办?",
                "请先确认是否所有的直播间均无法观看，再联系客服，并提供以下资料：\n1、网速测试截图点击测试网速\n2、线路截图点击查看线路\n3、无法观看直播的页面截图"));

        groups.add(new ProblemGroup("充值问题",child1));
        groups.add(new ProblemGroup("直播问题",child2));

        // Replaces whatever the adapter holds with the three groups; the content comes from no
        // network call.
        adapter.setItems(groups);
    }
}
