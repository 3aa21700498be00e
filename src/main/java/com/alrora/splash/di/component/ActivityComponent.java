/*
 * Declares the Dagger component that performs member injection for the app's activities. Dagger
 * implements it as DaggerActivityComponent, and DiHelper builds one per call from an
 * ActivityModule and the application-wide AppComponent. An activity gets its @Inject fields filled
 * by passing itself to the matching inject overload, after which those fields are set on that same
 * instance. Bindings come from ActivityModule and from the provision methods AppComponent exposes.
 */
package com.alrora.splash.di.component;

import com.dalnofen.library.di.ActivityScope;
import com.dalnofen.library.di.component.AppComponent;
import com.dalnofen.library.di.module.ActivityModule;
import com.alrora.splash.article.detail.ArticleDetailedActivity;
import com.alrora.splash.article.detail.PhotoCollectActivity;
import com.alrora.splash.article.detail.PurchasedCoursesActivity;
import com.alrora.splash.article.detail.PurchasedCoursesInfoActivity;
import com.alrora.splash.article.detail.SoldCoursesActivity;
import com.alrora.splash.ui.footprint.FootListActivity;
import com.alrora.splash.ui.home.search.SearchActivity;
import com.alrora.splash.ui.home.search.SearchLocationActivity;
import com.alrora.splash.ui.home.send.CourseTypeSelectorActivity;
import com.alrora.splash.ui.home.send.SendArticleActivity;
import com.alrora.splash.ui.home.send.SendCourseActivity;
import com.alrora.splash.ui.local.AddGoodDataActivity;
import com.alrora.splash.ui.local.CreateProductOrderActivity;
import com.alrora.splash.ui.login.BindPhoneActivity;
import com.alrora.splash.ui.login.ForgetPasswordActivity;
import com.alrora.splash.ui.login.LoginActivity;
import com.alrora.splash.ui.login.LoginPasswordActivity;
import com.alrora.splash.ui.me.activity.AboutUsActivity;
import com.alrora.splash.ui.me.activity.ApplyTribeActivity;
import com.alrora.splash.ui.me.activity.ApplyTribeMechanismActivity;
import com.alrora.splash.ui.me.activity.ApplyTribePersonalActivity;
import com.alrora.splash.ui.me.activity.AuthenticationInfoActivity;
import com.alrora.splash.ui.me.activity.BalanceListActivity;
import com.alrora.splash.ui.me.activity.BankCardActivity;
import com.alrora.splash.ui.me.activity.BindBankCardActivity;
import com.alrora.splash.ui.me.activity.ChangeHeadImgActivity;
import com.alrora.splash.ui.me.activity.ChangePhoneActivity;
import com.alrora.splash.ui.me.activity.CollectActivity;
import com.alrora.splash.ui.me.activity.CompanyAuthenActivity;
import com.alrora.splash.ui.me.activity.EarnProfitActivity;
import com.alrora.splash.ui.me.activity.FeedbackActivity;
import com.alrora.splash.ui.me.activity.HaveBindCardActivity;
import com.alrora.splash.ui.me.activity.LocationSourceActivity;
import com.alrora.splash.ui.me.activity.MeHeadImgActivity;
import com.alrora.splash.ui.me.activity.MembershipLevelActivity;
import com.alrora.splash.ui.me.activity.MineFanActivity;
import com.alrora.splash.ui.me.activity.ModifyPasswordActivity;
import com.alrora.splash.ui.me.activity.NotificationActivity;
import com.alrora.splash.ui.me.activity.OrderActivity;
import com.alrora.splash.ui.me.activity.PersonAuthenActivity;
import com.alrora.splash.ui.me.activity.PrivacyPolicyActivity;
import com.alrora.splash.ui.me.activity.ProfitAmountActivity;
import com.alrora.splash.ui.me.activity.PublishActivity;
import com.alrora.splash.ui.me.activity.QrcodeActivity;
import com.alrora.splash.ui.me.activity.SettingActivity;
import com.alrora.splash.ui.me.activity.TribalActivity;
import com.alrora.splash.ui.me.activity.TribeNumActivity;
import com.alrora.splash.ui.me.activity.UserAuthenActivity;
import com.alrora.splash.ui.me.activity.ValidatePhoneActivity;
import com.alrora.splash.ui.me.activity.WalletActivity;
import com.alrora.splash.ui.me.activity.WithdrawalActivity;
import com.alrora.splash.ui.me.activity.WithdrawalRecordActivity;
import com.alrora.splash.ui.me.activity.news.NewsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
 
   void inject(ArticleDetailedActivity activity);

   void inject(PhotoCollectActivity activity);

   void inject(PurchasedCoursesActivity activity);

   void inject(PurchasedCoursesInfoActivity activity);

   void inject(SoldCoursesActivity activity);

   void inject(FootListActivity activity);

   /**
    * Java picks the overload by the static type of the argument, so callers must pass a reference
    * typed as the concrete activity, such as this inside SearchActivity; a reference typed as
    * Activity matches no overload and does not compile.
    */
   void inject(SearchActivity activity);

   void inject(SearchLocationActivity activity);

   void inject(CourseTypeSelectorActivity activity);

   void inject(SendArticleActivity activity);

   void inject(SendCourseActivity activity);

   void inject(AddGoodDataActivity activity);

   void inject(CreateProductOrderActivity activity);

   void inject(BindPhoneActivity activity);

   void inject(ForgetPasswordActivity activity);

   void inject(LoginActivity activity);

   void inject(LoginPasswordActivity activity);

   void inject(AboutUsActivity activity);

   void inject(ApplyTribeActivity activity);

   void inject(ApplyTribeMechanismActivity activity);

   void inject(ApplyTribePersonalActivity activity);

   void inject(AuthenticationInfoActivity activity);

   void inject(BalanceListActivity activity);

   void inject(BankCardActivity activity);

   void inject(BindBankCardActivity activity);

   void inject(ChangeHeadImgActivity activity);

   void inject(ChangePhoneActivity activity);

   void inject(CollectActivity activity);

   void inject(CompanyAuthenActivity activity);

   void inject(EarnProfitActivity activity);

   void inject(FeedbackActivity activity);

   void inject(HaveBindCardActivity activity);

   void inject(LocationSourceActivity activity);

   void inject(MeHeadImgActivity activity);

   void inject(MembershipLevelActivity activity);

   void inject(MineFanActivity activity);

   void inject(ModifyPasswordActivity activity);

   void inject(NotificationActivity activity);

   /**
    * Every method here returns void and changes the passed instance in place; calling it again on
    * the same object reassigns the injected fields with values from this component.
    */
   void inject(OrderActivity activity);

   void inject(PersonAuthenActivity activity);

   void inject(PrivacyPolicyActivity activity);

   void inject(ProfitAmountActivity activity);

   void inject(PublishActivity activity);

   void inject(QrcodeActivity activity);

   void inject(SettingActivity activity);

   void inject(TribalActivity activity);

   void inject(TribeNumActivity activity);

   void inject(UserAuthenActivity activity);

   void inject(ValidatePhoneActivity activity);

   void inject(WalletActivity activity);

   void inject(WithdrawalActivity activity);

   void inject(WithdrawalRecordActivity activity);

   /**
    * To support a new activity, add an overload here; without one, a call with that activity
    * either fails to compile or, if an overload for a superclass exists, injects only that
    * superclass's fields.
    */
   void inject(NewsActivity activity);
}
