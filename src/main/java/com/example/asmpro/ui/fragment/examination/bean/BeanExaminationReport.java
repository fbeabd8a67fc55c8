package com.example.asmpro.ui.fragment.examination.bean;

import com.example.asmpro.net.BaseData;

/**
 * Reply of Physical/examination_report: the body evaluation.
 */
public class BeanExaminationReport extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Current and ideal weight, type "1" = lose (else gain), muscle and fat to change in kg, and a text.
     */
    public static class DataBean {

        private String weight;
        private String goal_weight;
        private String type;
        private double jr;
        private double fat_muscle;
        private String txt;

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getGoal_weight() {
            return goal_weight;
        }

        public void setGoal_weight(String goal_weight) {
            this.goal_weight = goal_weight;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public double getJr() {
            return jr;
        }

        public void setJr(double jr) {
            this.jr = jr;
        }

        public double getFat_muscle() {
            return fat_muscle;
        }

        public void setFat_muscle(double fat_muscle) {
            this.fat_muscle = fat_muscle;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }
    }
}
