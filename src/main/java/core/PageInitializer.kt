package core

/** A page's setup steps, called in this order once its view exists; each does nothing by default. */
interface PageInitializer {
    fun initParams() {}

    fun initViews() {}

    fun initView() {}

    fun initClick() {}

    fun setupListeners() {}

    fun initData() {}

    /** Runs when the main thread first goes idle after the page shows. */
    fun lazyLoad() {}
}
