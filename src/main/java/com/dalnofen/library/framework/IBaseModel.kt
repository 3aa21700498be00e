package com.dalnofen.library.framework

/**
 * 数据层标记接口：各契约的 IModel 继承它。
 */
interface IBaseModel
