// Stand-in for the app-level mapper that the data-binding compiler generates (not run here): it
// merges the project's generated mappers, which bring in their dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("app.binding.layout3.ViewDataBinderMapper");
    addMapper("app.binding.mapper.BindingMapper");
    addMapper("app.binding.mapper2.LayoutBinderMapper");
    addMapper("app.binding.mapper3.AdSource");
    addMapper("app.card.promo.binding.CardBinderMapper");
    addMapper("app.core.databinding.AppDataBinderMapper");
    addMapper("app.databinding.feature.FeatureDataBinderMapper");
    addMapper("app.feature.databinding.AppDataBinderMapper");
    addMapper("app.databinding.layout3.AdConfig");
    addMapper("app.databinding.library.LibraryDataBinderMapper");
    addMapper("app.databinding.mapper2.AppDataBinderMapper");
    addMapper("app.databinding.mapper3.AppDataBinderMapper");
    addMapper("app.databinding.mapper4.LayoutBinderMapper");
    addMapper("app.databinding.layout2.settings.SettingsBinderMapper");
    addMapper("app.assets.browser.main.databinding.SummaryBinderMapper");
    addMapper("app.databinding.shared.SharedBinderMapper");
    addMapper("app.databinding.tab.TabLayoutBinderMapper");
    addMapper("app.databinding.tab2.TabBinderMapper");
    addMapper("app.databinding.textpair.TextPairBinderMapper");
    addMapper("app.databinding.util.LayoutBinderMapper");
    addMapper("app.databinding.WebViewBinderMapper");
    addMapper("app.databinding3.AppBinderMapper");
    addMapper("app.databinding6.AppBinderMapper");
    addMapper("app.databinding7.web.DialogWebBinderMapper");
    addMapper("app.databinding8.AppDataBinderMapper");
    addMapper("app.main.databinding.AppDataBinderMapper");
    addMapper("app.main.databinding.screen.page.view.mapper.BindingMapper");
    addMapper("app.main.host.binding.AppDataBinderMapper");
    addMapper("app.ui.binding.layout.AppDataBinderMapper");
    addMapper("app.ui.binding2.BindingMapper");
    addMapper("app.ui.binding3.Binding3Mapper");
    addMapper("app.ui.databinding.UiDataBinderMapper");
    addMapper("app.ui.databinding.layout.splash.SplashBinderMapper");
    addMapper("app.ui.fragment3.AppDataBinderMapper");
  }
}
