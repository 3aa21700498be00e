/*
 * Wires presenters and an HTTP helper into screen objects, taking the HTTP helper only from the
 * AppComponent it holds. A caller gets a Builder, supplies the AppComponent, calls build, and then
 * passes each activity to the matching inject overload. Each overload hands off to a private
 * helper. The helper builds a presenter through a get...Presenter method and assigns it through
 * the base-type injector, and for many screens it then sets an HTTP helper field as well.
 * Presenters and their remote data services are built anew on every request, so nothing is cached
 * and the only state kept is the AppComponent reference.
 */
package com.alrora.splash.di.component;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.di.component.AppComponent;
import com.dalnofen.library.di.module.ActivityModule;
import com.alrora.splash.article.detail.ArticleDetailedActivity;
import com.alrora.splash.article.detail.PhotoCollectActivity;
import com.alrora.splash.article.detail.PurchasedCoursesActivity;
import com.alrora.splash.article.detail.PurchasedCoursesActivity_MembersInjector;
import com.alrora.splash.article.detail.PurchasedCoursesInfoActivity;
import com.alrora.splash.article.detail.SoldCoursesActivity;
import com.alrora.splash.article.detail.SoldCoursesActivity_MembersInjector;
import com.alrora.splash.modle.ListRemoteDataService;
import com.alrora.splash.modle.LoginRemoteDataService;
import com.alrora.splash.modle.MeRemoteDataService;
import com.alrora.splash.modle.SearchRemoteDataService;
import com.alrora.splash.modle.UploadFileRemoteDataService;
import com.alrora.splash.presenter.ArticleDetailPresenter;
import com.alrora.splash.presenter.LoginPresenter;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.SearchPresenter;
import com.alrora.splash.presenter.UploadFilePresenter;
import com.alrora.splash.ui.footprint.FootListActivity;
import com.alrora.splash.ui.footprint.FootListActivity_MembersInjector;
import com.alrora.splash.ui.home.search.SearchActivity;
import com.alrora.splash.ui.home.search.SearchLocationActivity;
import com.alrora.splash.ui.home.send.CourseTypeSelectorActivity;
import com.alrora.splash.ui.home.send.CourseTypeSelectorActivity_MembersInjector;
import com.alrora.splash.ui.home.send.SendArticleActivity;
import com.alrora.splash.ui.home.send.SendArticleActivity_MembersInjector;
import com.alrora.splash.ui.home.send.SendCourseActivity;
import com.alrora.splash.ui.home.send.SendCourseActivity_MembersInjector;
import com.alrora.splash.ui.local.AddGoodDataActivity;
import com.alrora.splash.ui.local.CreateProductOrderActivity;
import com.alrora.splash.ui.local.CreateProductOrderActivity_MembersInjector;
import com.alrora.splash.ui.login.BindPhoneActivity;
import com.alrora.splash.ui.login.ForgetPasswordActivity;
import com.alrora.splash.ui.login.ForgetPasswordActivity_MembersInjector;
import com.alrora.splash.ui.login.LoginActivity;
import com.alrora.splash.ui.login.LoginActivity_MembersInjector;
import com.alrora.splash.ui.login.LoginPasswordActivity;
import com.alrora.splash.ui.login.LoginPasswordActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.AboutUsActivity;
import com.alrora.splash.ui.me.activity.AboutUsActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.ApplyTribeActivity;
import com.alrora.splash.ui.me.activity.ApplyTribeMechanismActivity;
import com.alrora.splash.ui.me.activity.ApplyTribeMechanismActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.ApplyTribePersonalActivity;
import com.alrora.splash.ui.me.activity.ApplyTribePersonalActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.AuthenticationInfoActivity;
import com.alrora.splash.ui.me.activity.AuthenticationInfoActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.BalanceListActivity;
import com.alrora.splash.ui.me.activity.BankCardActivity;
import com.alrora.splash.ui.me.activity.BankCardActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.BindBankCardActivity;
import com.alrora.splash.ui.me.activity.BindBankCardActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.ChangeHeadImgActivity;
import com.alrora.splash.ui.me.activity.ChangeHeadImgActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.ChangePhoneActivity;
import com.alrora.splash.ui.me.activity.CollectActivity;
import com.alrora.splash.ui.me.activity.CompanyAuthenActivity;
import com.alrora.splash.ui.me.activity.CompanyAuthenActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.EarnProfitActivity;
import com.alrora.splash.ui.me.activity.FeedbackActivity;
import com.alrora.splash.ui.me.activity.HaveBindCardActivity;
import com.alrora.splash.ui.me.activity.HaveBindCardActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.LocationSourceActivity;
import com.alrora.splash.ui.me.activity.LocationSourceActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.MeHeadImgActivity;
import com.alrora.splash.ui.me.activity.MeHeadImgActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.MembershipLevelActivity;
import com.alrora.splash.ui.me.activity.MembershipLevelActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.MineFanActivity;
import com.alrora.splash.ui.me.activity.ModifyPasswordActivity;
import com.alrora.splash.ui.me.activity.ModifyPasswordActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.NotificationActivity;
import com.alrora.splash.ui.me.activity.OrderActivity;
import com.alrora.splash.ui.me.activity.PersonAuthenActivity;
import com.alrora.splash.ui.me.activity.PersonAuthenActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.PrivacyPolicyActivity;
import com.alrora.splash.ui.me.activity.ProfitAmountActivity;
import com.alrora.splash.ui.me.activity.ProfitAmountActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.PublishActivity;
import com.alrora.splash.ui.me.activity.QrcodeActivity;
import com.alrora.splash.ui.me.activity.SettingActivity;
import com.alrora.splash.ui.me.activity.SettingActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.TribalActivity;
import com.alrora.splash.ui.me.activity.TribeNumActivity;
import com.alrora.splash.ui.me.activity.TribeNumActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.UserAuthenActivity;
import com.alrora.splash.ui.me.activity.ValidatePhoneActivity;
import com.alrora.splash.ui.me.activity.ValidatePhoneActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.WalletActivity;
import com.alrora.splash.ui.me.activity.WalletActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.WithdrawalActivity;
import com.alrora.splash.ui.me.activity.WithdrawalActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.WithdrawalRecordActivity;
import com.alrora.splash.ui.me.activity.WithdrawalRecordActivity_MembersInjector;
import com.alrora.splash.ui.me.activity.news.NewsActivity;

import dagger.internal.Preconditions;

/**
 * Holds no per-activity state, so one instance can inject any number of activities. Each injection
 * builds its own presenter and data service from the shared AppComponent, and no objects pass
 * between screens.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Assigned once from the Builder and never reassigned. build refuses to run without it, so every
   * method below can dereference it without checking the field for null.
   */
  private final AppComponent appComponent;

  /**
   * Private, so instances only come from Builder.build, which has already checked that
   * appComponent is present.
   */
  private DaggerActivityComponent(Builder builder) {
    this.appComponent = builder.appComponent;
  }

  /**
   * Entry point for construction. The returned Builder must receive appComponent before build is
   * called, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new data service on each call, wrapping whatever appComponent.httpHelper() returns.
   * If that call yields null, checkNotNull throws a NullPointerException with the given message
   * instead of passing null into the constructor.
   */
  private LoginRemoteDataService getLoginRemoteDataService() {
    return new LoginRemoteDataService(
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the chain presenter, then data service, then HTTP helper, fresh on every call.
   * Injecting two LoginActivity instances therefore produces two unrelated presenters and two data
   * services.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(getLoginRemoteDataService());
  }

  /**
   * Same pattern as the login service: a new instance per call, with a null HTTP helper rejected
   * before construction.
   */
  private UploadFileRemoteDataService getUploadFileRemoteDataService() {
    return new UploadFileRemoteDataService(
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds three screens: SendArticleActivity, CourseTypeSelectorActivity and SendCourseActivity.
   * Each injection gets its own presenter instance.
   */
  private UploadFilePresenter getUploadFilePresenter() {
    return new UploadFilePresenter(getUploadFileRemoteDataService());
  }

  /**
   * New instance per call. A null HTTP helper from appComponent ends the injection here with a
   * NullPointerException.
   */
  private SearchRemoteDataService getSearchRemoteDataService() {
    return new SearchRemoteDataService(
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds four screens: SearchActivity, SearchLocationActivity, ForgetPasswordActivity and
   * LoginPasswordActivity.
   */
  private SearchPresenter getSearchPresenter() {
    return new SearchPresenter(getSearchRemoteDataService());
  }

  /**
   * Among the methods here, only the article detail presenter uses this service.
   */
  private ListRemoteDataService getListRemoteDataService() {
    return new ListRemoteDataService(
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The presenter and the service it receives are paired only here. Changing the data source for
   * ArticleDetailedActivity means changing this constructor argument.
   */
  private ArticleDetailPresenter getArticleDetailPresenter() {
    return new ArticleDetailPresenter(getListRemoteDataService());
  }

  /**
   * Constructed per call like the other services. Because most screens go through getMePresenter,
   * this is the service built most often.
   */
  private MeRemoteDataService getMeRemoteDataService() {
    return new MeRemoteDataService(
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by 39 of the 48 helpers that set a presenter; login, upload-file, search and article
   * detail presenters cover the other nine. Each call returns a separate presenter with its own
   * MeRemoteDataService.
   */
  private MePresenter getMePresenter() {
    return new MePresenter(getMeRemoteDataService());
  }

  /**
   * Each public overload only forwards to its private helper. The helper returns the instance, but
   * the value is dropped here because the caller already holds the activity.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(SendArticleActivity activity) {
    injectSendArticleActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(ArticleDetailedActivity activity) {
    injectArticleDetailedActivity(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(BindBankCardActivity activity) {
    injectBindBankCardActivity(activity);
  }

  @Override
  public void inject(ChangePhoneActivity activity) {
    injectChangePhoneActivity(activity);
  }

  @Override
  public void inject(ModifyPasswordActivity activity) {
    injectModifyPasswordActivity(activity);
  }

  @Override
  public void inject(ValidatePhoneActivity activity) {
    injectValidatePhoneActivity(activity);
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    injectForgetPasswordActivity(activity);
  }

  @Override
  public void inject(LoginPasswordActivity activity) {
    injectLoginPasswordActivity(activity);
  }

  @Override
  public void inject(WalletActivity activity) {
    injectWalletActivity(activity);
  }

  @Override
  public void inject(OrderActivity activity) {
    injectOrderActivity(activity);
  }

  @Override
  public void inject(UserAuthenActivity activity) {
    injectUserAuthenActivity(activity);
  }

  @Override
  public void inject(NotificationActivity activity) {
    injectNotificationActivity(activity);
  }

  @Override
  public void inject(TribalActivity activity) {
    injectTribalActivity(activity);
  }

  @Override
  public void inject(PrivacyPolicyActivity activity) {
    injectPrivacyPolicyActivity(activity);
  }

  @Override
  public void inject(CollectActivity activity) {
    injectCollectActivity(activity);
  }

  @Override
  public void inject(PersonAuthenActivity activity) {
    injectPersonAuthenActivity(activity);
  }

  @Override
  public void inject(CompanyAuthenActivity activity) {
    injectCompanyAuthenActivity(activity);
  }

  @Override
  public void inject(BalanceListActivity activity) {
    injectBalanceListActivity(activity);
  }

  @Override
  public void inject(WithdrawalActivity activity) {
    injectWithdrawalActivity(activity);
  }

  @Override
  public void inject(FootListActivity activity) {
    injectFootListActivity(activity);
  }

  @Override
  public void inject(SearchLocationActivity activity) {
    injectSearchLocationActivity(activity);
  }

  @Override
  public void inject(PhotoCollectActivity activity) {
    injectPhotoCollectActivity(activity);
  }

  @Override
  public void inject(CourseTypeSelectorActivity activity) {
    injectCourseTypeSelectorActivity(activity);
  }

  @Override
  public void inject(PublishActivity activity) {
    injectPublishActivity(activity);
  }

  @Override
  public void inject(ApplyTribeActivity activity) {
    injectApplyTribeActivity(activity);
  }

  @Override
  public void inject(ApplyTribePersonalActivity activity) {
    injectApplyTribePersonalActivity(activity);
  }

  @Override
  public void inject(ApplyTribeMechanismActivity activity) {
    injectApplyTribeMechanismActivity(activity);
  }

  @Override
  public void inject(PurchasedCoursesActivity activity) {
    injectPurchasedCoursesActivity(activity);
  }

  @Override
  public void inject(PurchasedCoursesInfoActivity activity) {
    injectPurchasedCoursesInfoActivity(activity);
  }

  @Override
  public void inject(EarnProfitActivity activity) {
    injectEarnProfitActivity(activity);
  }

  @Override
  public void inject(AuthenticationInfoActivity activity) {
    injectAuthenticationInfoActivity(activity);
  }

  @Override
  public void inject(SoldCoursesActivity activity) {
    injectSoldCoursesActivity(activity);
  }

  @Override
  public void inject(TribeNumActivity activity) {
    injectTribeNumActivity(activity);
  }

  @Override
  public void inject(AddGoodDataActivity activity) {
    injectAddGoodDataActivity(activity);
  }

  @Override
  public void inject(ChangeHeadImgActivity activity) {
    injectChangeHeadImgActivity(activity);
  }

  @Override
  public void inject(CreateProductOrderActivity activity) {
    injectCreateProductOrderActivity(activity);
  }

  @Override
  public void inject(NewsActivity activity) {
    injectNewsActivity(activity);
  }

  @Override
  public void inject(MembershipLevelActivity activity) {
    injectMembershipLevelActivity(activity);
  }

  @Override
  public void inject(ProfitAmountActivity activity) {
    injectProfitAmountActivity(activity);
  }

  /**
   * Routes to the only helper that sets the HTTP helper field without assigning a presenter.
   */
  @Override
  public void inject(LocationSourceActivity activity) {
    injectLocationSourceActivity(activity);
  }

  @Override
  public void inject(HaveBindCardActivity activity) {
    injectHaveBindCardActivity(activity);
  }

  @Override
  public void inject(BankCardActivity activity) {
    injectBankCardActivity(activity);
  }

  @Override
  public void inject(WithdrawalRecordActivity activity) {
    injectWithdrawalRecordActivity(activity);
  }

  @Override
  public void inject(MeHeadImgActivity activity) {
    injectMeHeadImgActivity(activity);
  }

  @Override
  public void inject(AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }

  @Override
  public void inject(SendCourseActivity activity) {
    injectSendCourseActivity(activity);
  }

  /**
   * Sets the presenter first and then the HTTP helper field. Worked count: one LoginActivity
   * injection calls appComponent.httpHelper() twice, once inside getLoginRemoteDataService and
   * once for the field. Whether both calls return the same object depends on what appComponent
   * provides.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // injectMPresenter belongs to the base type's injector, so the same call shape serves every
    // screen below. Only the presenter argument changes from one helper to the next.
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    // If this second httpHelper() call returns null, the throw comes after the presenter has
    // already been assigned. The activity is then left with a presenter but no helper field.
    LoginActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    // Hands back the same object it received. None of the callers in this component use the
    // returned value.
    return instance;
  }

  /**
   * Upload-file presenter plus the HTTP helper field. If the first httpHelper() call returns null,
   * the exception leaves getUploadFilePresenter before anything is assigned.
   */
  private SendArticleActivity injectSendArticleActivity(SendArticleActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getUploadFilePresenter());
    SendArticleActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the presenter is assigned. This screen receives no HTTP helper field from this component,
   * although its presenter's service still holds one.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  /**
   * Assigns the article detail presenter and nothing else, so this injection reaches httpHelper()
   * exactly once.
   */
  private ArticleDetailedActivity injectArticleDetailedActivity(ArticleDetailedActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getArticleDetailPresenter());
    return instance;
  }

  /**
   * Me presenter plus the helper field. As in every two-step helper, a null from the first
   * httpHelper() call aborts before any assignment, while a null from the second aborts after the
   * presenter is set.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    SettingActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same two-step shape as SettingActivity: Me presenter, then helper field, giving two
   * httpHelper() calls per injection.
   */
  private BindBankCardActivity injectBindBankCardActivity(BindBankCardActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    BindBankCardActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Takes the same presenter type as SettingActivity but without the helper field, so one
   * httpHelper() call per injection.
   */
  private ChangePhoneActivity injectChangePhoneActivity(ChangePhoneActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    return instance;
  }

  /**
   * Me presenter and helper field. The presenter and the field each hold the object returned by a
   * separate httpHelper() call.
   */
  private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    ModifyPasswordActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two-step injection with the Me presenter. This activity's own injector class supplies the
   * field setter.
   */
  private ValidatePhoneActivity injectValidatePhoneActivity(ValidatePhoneActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    ValidatePhoneActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Pairs the search presenter with the helper field, so this screen's presenter talks to
   * SearchRemoteDataService.
   */
  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    ForgetPasswordActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Search presenter plus helper field, the same combination as ForgetPasswordActivity.
   */
  private LoginPasswordActivity injectLoginPasswordActivity(LoginPasswordActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    LoginPasswordActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Me presenter and helper field. This activity's presenter is a separate instance from any other
   * screen's.
   */
  private WalletActivity injectWalletActivity(WalletActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    WalletActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Presenter only; no helper field is set for this screen.
   */
  private OrderActivity injectOrderActivity(OrderActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    return instance;
  }

  /**
   * Presenter only, like OrderActivity.
   */
  private UserAuthenActivity injectUserAuthenActivity(UserAuthenActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    return instance;
  }

  /**
   * Presenter-only injection with the Me presenter.
   */
  private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    return instance;
  }

  private TribalActivity injectTribalActivity(TribalActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    return instance;
  }

  private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    return instance;
  }

  private CollectActivity injectCollectActivity(CollectActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    return instance;
  }

  /**
   * Me presenter plus helper field. PersonAuthenActivity and CompanyAuthenActivity are wired
   * identically but never share a presenter.
   */
  private PersonAuthenActivity injectPersonAuthenActivity(PersonAuthenActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    PersonAuthenActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CompanyAuthenActivity injectCompanyAuthenActivity(CompanyAuthenActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    CompanyAuthenActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Presenter only; one httpHelper() call, made inside MeRemoteDataService construction.
   */
  private BalanceListActivity injectBalanceListActivity(BalanceListActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    return instance;
  }

  /**
   * Two-step injection: Me presenter, then the helper field through WithdrawalActivity's own
   * injector.
   */
  private WithdrawalActivity injectWithdrawalActivity(WithdrawalActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    WithdrawalActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses the Me presenter even though the screen sits in a separate package. The presenter choice
   * is made only here.
   */
  private FootListActivity injectFootListActivity(FootListActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    FootListActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Like SearchActivity, this screen receives a search presenter and nothing else.
   */
  private SearchLocationActivity injectSearchLocationActivity(SearchLocationActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  /**
   * Me presenter only, with no helper field.
   */
  private PhotoCollectActivity injectPhotoCollectActivity(PhotoCollectActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    return instance;
  }

  /**
   * Upload-file presenter, then the helper field, giving two httpHelper() calls per injection.
   */
  private CourseTypeSelectorActivity injectCourseTypeSelectorActivity(
      CourseTypeSelectorActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getUploadFilePresenter());
    CourseTypeSelectorActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Presenter-only injection.
   */
  private PublishActivity injectPublishActivity(PublishActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    return instance;
  }

  private ApplyTribeActivity injectApplyTribeActivity(ApplyTribeActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    return instance;
  }

  /**
   * Me presenter and helper field. The personal and mechanism variants below follow the same two
   * steps.
   */
  private ApplyTribePersonalActivity injectApplyTribePersonalActivity(
      ApplyTribePersonalActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    ApplyTribePersonalActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ApplyTribeMechanismActivity injectApplyTribeMechanismActivity(
      ApplyTribeMechanismActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    ApplyTribeMechanismActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Me presenter plus helper field. PurchasedCoursesInfoActivity, next, takes only the presenter.
   */
  private PurchasedCoursesActivity injectPurchasedCoursesActivity(
      PurchasedCoursesActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    PurchasedCoursesActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PurchasedCoursesInfoActivity injectPurchasedCoursesInfoActivity(
      PurchasedCoursesInfoActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    return instance;
  }

  /**
   * Presenter only.
   */
  private EarnProfitActivity injectEarnProfitActivity(EarnProfitActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    return instance;
  }

  private AuthenticationInfoActivity injectAuthenticationInfoActivity(
      AuthenticationInfoActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    AuthenticationInfoActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Me presenter plus helper field, matching PurchasedCoursesActivity.
   */
  private SoldCoursesActivity injectSoldCoursesActivity(SoldCoursesActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    SoldCoursesActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TribeNumActivity injectTribeNumActivity(TribeNumActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    TribeNumActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Presenter only; no helper field.
   */
  private AddGoodDataActivity injectAddGoodDataActivity(AddGoodDataActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    return instance;
  }

  /**
   * Me presenter followed by the helper field.
   */
  private ChangeHeadImgActivity injectChangeHeadImgActivity(ChangeHeadImgActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    ChangeHeadImgActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CreateProductOrderActivity injectCreateProductOrderActivity(
      CreateProductOrderActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    CreateProductOrderActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Presenter-only injection with the Me presenter.
   */
  private NewsActivity injectNewsActivity(NewsActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    return instance;
  }

  private MembershipLevelActivity injectMembershipLevelActivity(MembershipLevelActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    MembershipLevelActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two-step injection with the Me presenter.
   */
  private ProfitAmountActivity injectProfitAmountActivity(ProfitAmountActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    ProfitAmountActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the HTTP helper field and does not assign a presenter, so this injection calls
   * httpHelper() once and builds no data service.
   */
  private LocationSourceActivity injectLocationSourceActivity(LocationSourceActivity instance) {
    LocationSourceActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HaveBindCardActivity injectHaveBindCardActivity(HaveBindCardActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    HaveBindCardActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Me presenter and helper field, the same shape as HaveBindCardActivity above.
   */
  private BankCardActivity injectBankCardActivity(BankCardActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    BankCardActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WithdrawalRecordActivity injectWithdrawalRecordActivity(
      WithdrawalRecordActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    WithdrawalRecordActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MeHeadImgActivity injectMeHeadImgActivity(MeHeadImgActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    MeHeadImgActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two-step injection. A null HTTP helper stops it at whichever of the two calls returns null.
   */
  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getMePresenter());
    AboutUsActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Last of the three screens wired to the upload-file presenter, followed by the helper field.
   */
  private SendCourseActivity injectSendCourseActivity(SendCourseActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, getUploadFilePresenter());
    SendCourseActivity_MembersInjector.injectMHttpHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gathers the one required dependency before construction. Single use is not enforced: calling
   * build twice gives two components that share the same AppComponent.
   */
  public static final class Builder {
    /**
     * Stays null until appComponent(...) is called. build checks it before constructing anything.
     */
    private AppComponent appComponent;

    /**
     * Private, so a Builder can only come from DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Accepts a module only to reject null through checkNotNull. The module is not stored, so it
     * has no effect on anything this component builds.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException at this call rather than at build. Calling it
     * again replaces the earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The new component copies the reference at this moment. Setting a different AppComponent on
     * the builder afterwards does not affect components already built.
     */
    public ActivityComponent build() {
      // Throws IllegalStateException naming AppComponent when appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(this);
    }
  }

  /**
   * This overload and the three after it have empty bodies. FeedbackActivity, BindPhoneActivity,
   * MineFanActivity and QrcodeActivity receive neither a presenter nor a helper field from this
   * component.
   */
  @Override
  public void inject(FeedbackActivity activity) {}

  @Override
  public void inject(BindPhoneActivity activity) {}

  @Override
  public void inject(MineFanActivity activity) {}

  @Override
  public void inject(QrcodeActivity activity) {}
}
