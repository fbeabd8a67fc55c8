package com.example.asmpro.ui.fragment.mine.activity.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of my/ranking_syss: the prize for each podium place.
 */
public class RankListsyssBean extends BaseData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * pai is the place as text ("1" to "3"); gold is the prize.
     */
    public static class DataBean {

        private String pai;
        private String gold;

        public String getPai() {
            return pai;
        }

        public void setPai(String pai) {
            this.pai = pai;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }
    }
}
