package com.alrora.splash.modle.bean;

import java.util.List;

/**
 * An article category (home tab): its id and name, and the sub-categories under it that the
 * publish form's expandable list offers. select marks the one picked there.
 */
public class ArticleTypeBean {

    private long id;
    private String typeName;
    private boolean select;
    private List<ArticleTypeBean> children;

    public ArticleTypeBean(long id, String typeName) {
        this.id = id;
        this.typeName = typeName;
    }

    public long getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<ArticleTypeBean> getChildren() {
        return children;
    }
}
