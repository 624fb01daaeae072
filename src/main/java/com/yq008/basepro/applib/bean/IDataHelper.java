package com.yq008.basepro.applib.bean;

/**
 * Pairs saving and reading one value of type T; get returns what save stored.
 */
public interface IDataHelper<T> {

    /**
     * 保存数据
     *
     * @param param
     */
    public void save(T param);

    /**
     * 获取数据
     *
     * @return
     */
    public T get();
}
