/*
 * Fills the INFORMATION route map with 24 entries: 12 fragments, 10 activities and 2 providers,
 * drawn from the information, micro-video and material packages. Two activity paths,
 * NewsTextDetailActivityLollipop and NewsTextDetailActivity, resolve to the same class, and the
 * InformationDetailActivity path resolves to NewsVideoDetailActivity, so a path name does not
 * always match the class behind it. The two PROVIDER entries resolve to service objects that
 * ARouter creates on first lookup and then reuses, not to screens. Every entry passes no extras
 * map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belnevio.sports.InfoHttpApiProvider;
import com.belnevio.sports.ReportProvider;
import com.yb.ballworld.information.HomeInformationFragment;
import com.yb.ballworld.information.ui.community.view.CommunityHomeFragment;
import com.yb.ballworld.information.ui.community.view.CommunityHotFragmentNew;
import com.yb.ballworld.information.ui.community.view.CommunityNewActivity;
import com.yb.ballworld.information.ui.community.view.TopicDetailActivity;
import com.yb.ballworld.information.ui.detail.InforCommentActivity;
import com.yb.ballworld.information.ui.detail.NewsTextDetailActivityLollipop;
import com.yb.ballworld.information.ui.detail.NewsVideoDetailActivity;
import com.yb.ballworld.information.ui.home.view.PublishCommentActivity;
import com.yb.ballworld.information.ui.home.view.InfoHotListFragment;
import com.yb.ballworld.information.ui.home.view.InfoNewsListFragment;
import com.yb.ballworld.information.ui.home.view.InfoVideoListFragment;
import com.yb.ballworld.information.ui.personal.view.InformationPersonalActivityNew;
import com.yb.ballworld.information.ui.personal.view.community.PersonalPostReleaseFragment;
import com.yb.ballworld.information.ui.personal.view.info.InfoAuditActivity;
import com.yb.ballworld.information.ui.personal.view.info.InfoZoneCommentFragment;
import com.yb.ballworld.information.ui.personal.view.info.InfoZonePublishFragment;
import com.yb.ballworld.micro_video.fragment.MicroVideoHomeFragment;
import com.yb.ballworld.material.view.ui.activity.MaterialDetailActivity;
import com.yb.ballworld.material.view.ui.fragemnt.MaterialConsumeFragment;
import com.yb.ballworld.material.view.ui.fragemnt.MaterialSubscribeFragment;

import java.util.Map;

/**
 * Route table of the INFORMATION group (ARouter's compiler writes one per group from the @Route classes).
 */
public class ARouter$$Group$$INFORMATION implements IRouteGroup {
  /**
   * Each put maps a caller's path, with its upper-case group, to the class to open; a later put
   * with the same key replaces the earlier one, so paths must stay distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Fragment routes hand back a new instance for the caller to place; the lower-cased path and
    // "information" group inside each RouteMeta mirror the key.
    atlas.put("/INFORMATION/HomeInformationFragment", RouteMeta.build(RouteType.FRAGMENT, HomeInformationFragment.class, "/information/homeinformationfragment", "information", null, -1, Integer.MIN_VALUE));
    // The micro-video home page is registered in this group although its class lives in the
    // micro_video package, so it is reached with an /INFORMATION/ path.
    atlas.put("/INFORMATION/MicroVideoHomeFragment", RouteMeta.build(RouteType.FRAGMENT, MicroVideoHomeFragment.class, "/information/microvideohomefragment", "information", null, -1, Integer.MIN_VALUE));
    atlas.put("/INFORMATION/InfoHotListFragment", RouteMeta.build(RouteType.FRAGMENT, InfoHotListFragment.class, "/information/infohotlistfragment", "information", null, -1, Integer.MIN_VALUE));
    atlas.put("/INFORMATION/InfoNewsListFragment", RouteMeta.build(RouteType.FRAGMENT, InfoNewsListFragment.class, "/information/infonewslistfragment", "information", null, -1, Integer.MIN_VALUE));
    atlas.put("/INFORMATION/InfoVideoListFragment", RouteMeta.build(RouteType.FRAGMENT, InfoVideoListFragment.class, "/information/infovideolistfragment", "information", null, -1, Integer.MIN_VALUE));
    // Activity routes are started rather than returned; the null extras map means no parameter
    // types are declared for any of them.
    atlas.put("/INFORMATION/InformationPersonalActivityNew", RouteMeta.build(RouteType.ACTIVITY, InformationPersonalActivityNew.class, "/information/informationpersonalactivitynew", "information", null, -1, Integer.MIN_VALUE));
    atlas.put("/INFORMATION/CommunityHomeFragment", RouteMeta.build(RouteType.FRAGMENT, CommunityHomeFragment.class, "/information/communityhomefragment", "information", null, -1, Integer.MIN_VALUE));
    atlas.put("/INFORMATION/CommunityHotFragmentNew", RouteMeta.build(RouteType.FRAGMENT, CommunityHotFragmentNew.class, "/information/communityhotfragmentnew", "information", null, -1, Integer.MIN_VALUE));
    atlas.put("/INFORMATION/CommunityNewActivity", RouteMeta.build(RouteType.ACTIVITY, CommunityNewActivity.class, "/information/communitynewactivity", "information", null, -1, Integer.MIN_VALUE));
    atlas.put("/INFORMATION/TopicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TopicDetailActivity.class, "/information/topicdetailactivity", "information", null, -1, Integer.MIN_VALUE));
    // The Lollipop text article page under its own class name; the next entry sends a second path
    // to this same class.
    atlas.put("/INFORMATION/NewsTextDetailActivityLollipop", RouteMeta.build(RouteType.ACTIVITY, NewsTextDetailActivityLollipop.class, "/information/newstextdetailactivitylollipop", "information", null, -1, Integer.MIN_VALUE));
    // A banner of an article (BannerRouter) builds the article page's other path NewsTextDetailActivity
    // above Android 5; the tree's one text article page takes it. A video opens InformationDetailActivity.
    atlas.put("/INFORMATION/NewsTextDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewsTextDetailActivityLollipop.class, "/information/newstextdetailactivity", "information", null, -1, Integer.MIN_VALUE));
    // Requests for the InformationDetailActivity path open NewsVideoDetailActivity; the path, not
    // the class name, is what callers use.
    atlas.put("/INFORMATION/InformationDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewsVideoDetailActivity.class, "/information/informationdetailactivity", "information", null, -1, Integer.MIN_VALUE));
    atlas.put("/INFORMATION/InforCommentActivity", RouteMeta.build(RouteType.ACTIVITY, InforCommentActivity.class, "/information/inforcommentactivity", "information", null, -1, Integer.MIN_VALUE));
    // Three fragments from the personal view packages, each reached by its class name as the
    // path's last segment.
    atlas.put("/INFORMATION/PersonalPostReleaseFragment", RouteMeta.build(RouteType.FRAGMENT, PersonalPostReleaseFragment.class, "/information/personalpostreleasefragment", "information", null, -1, Integer.MIN_VALUE));
    atlas.put("/INFORMATION/InfoZoneCommentFragment", RouteMeta.build(RouteType.FRAGMENT, InfoZoneCommentFragment.class, "/information/infozonecommentfragment", "information", null, -1, Integer.MIN_VALUE));
    atlas.put("/INFORMATION/InfoZonePublishFragment", RouteMeta.build(RouteType.FRAGMENT, InfoZonePublishFragment.class, "/information/infozonepublishfragment", "information", null, -1, Integer.MIN_VALUE));
    atlas.put("/INFORMATION/InfoAuditActivity", RouteMeta.build(RouteType.ACTIVITY, InfoAuditActivity.class, "/information/infoauditactivity", "information", null, -1, Integer.MIN_VALUE));
    atlas.put("/INFORMATION/PublishCommentActivity", RouteMeta.build(RouteType.ACTIVITY, PublishCommentActivity.class, "/information/publishcommentactivity", "information", null, -1, Integer.MIN_VALUE));
    // Material pages come from the material package yet share this group and its information path
    // prefix.
    atlas.put("/INFORMATION/MaterialDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MaterialDetailActivity.class, "/information/materialdetailactivity", "information", null, -1, Integer.MIN_VALUE));
    atlas.put("/INFORMATION/MaterialSubscribeFragment", RouteMeta.build(RouteType.FRAGMENT, MaterialSubscribeFragment.class, "/information/materialsubscribefragment", "information", null, -1, Integer.MIN_VALUE));
    atlas.put("/INFORMATION/MaterialConsumeFragment", RouteMeta.build(RouteType.FRAGMENT, MaterialConsumeFragment.class, "/information/materialconsumefragment", "information", null, -1, Integer.MIN_VALUE));
    // Provider routes use a lower-case snake_case last segment, unlike the class-named page
    // routes; callers must use these exact keys, and ARouter hands back one shared instance per
    // provider.
    atlas.put("/INFORMATION/info_http_api_provider", RouteMeta.build(RouteType.PROVIDER, InfoHttpApiProvider.class, "/information/info_http_api_provider", "information", null, -1, Integer.MIN_VALUE));
    // ReportProvider is reached as ireport_provider, a key that differs from its class name.
    atlas.put("/INFORMATION/ireport_provider", RouteMeta.build(RouteType.PROVIDER, ReportProvider.class, "/information/ireport_provider", "information", null, -1, Integer.MIN_VALUE));
  }
}
