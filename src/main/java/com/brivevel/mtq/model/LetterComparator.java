/*
 * Orders contacts by the upper-cased first character of their index, so "#" comes before letters;
 * a null on either side compares as equal.
 */
package com.brivevel.mtq.model;

import java.util.Comparator;

public class LetterComparator implements Comparator<ContactModel> {
    @Override
    public int compare(ContactModel o1, ContactModel o2) {
        if (o1 == null || o2 == null){
            return 0;
        }else {
            return o1.getIndex().substring(0,1).toUpperCase().compareTo(o2.getIndex().substring(0,1).toUpperCase());
        }
    }
}
