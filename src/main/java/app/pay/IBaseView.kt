package app.pay

/** A screen's setup steps, called in this order once its content view is set; each does nothing by default. */
interface IBaseView {
    fun onContentViewCreated() {}

    fun preInit() {}

    fun initData() {}

    fun observeViewModel() {}

    fun initListener() {}

    fun initView() {}

    fun initViews() {}

    fun bindContent() {}
}
