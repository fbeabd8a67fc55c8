package com.example.asmpro.ui.reduceWeight.Bean;

import com.example.asmpro.net.BaseData;

/**
 * Reply of Loseweight/user_target_weight: the user's weight target.
 */
public class BeanMyTarget extends BaseData {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Weights are decimal texts: initial (may be ""), goal_weight ("0" = not set) and current num.
         * score_type is the body state "1".."10".
         */
        public static class DataBean {

            private String name;
            private int height;
            private int age;
            private String user_img;
            private double reducenum;
            private String initial;
            private String goal_weight;
            private String num;
            private String schedule;
            private String score_type;
            private String score;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getUser_img() {
                return user_img;
            }

            public void setUser_img(String user_img) {
                this.user_img = user_img;
            }

            public double getReducenum() {
                return reducenum;
            }

            public void setReducenum(double reducenum) {
                this.reducenum = reducenum;
            }

            public String getInitial() {
                return initial;
            }

            public void setInitial(String initial) {
                this.initial = initial;
            }

            public String getGoal_weight() {
                return goal_weight;
            }

            public void setGoal_weight(String goal_weight) {
                this.goal_weight = goal_weight;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSchedule() {
                return schedule;
            }

            public void setSchedule(String schedule) {
                this.schedule = schedule;
            }

            public String getScore_type() {
                return score_type;
            }

            public void setScore_type(String score_type) {
                this.score_type = score_type;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
