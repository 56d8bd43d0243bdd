/*
 * Builds a Spring Data JPA specification from chained filter calls. Each builder method queues a
 * callback and returns the wrapper. toPredicate later runs the callbacks in insertion order, and
 * each one appends its predicate to a shared list. That list becomes the query's AND-combined
 * where clause and is emptied after every build, so the same wrapper can be passed to several
 * queries.
 */
package pro.elbebex.core.base.query;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.data.jpa.domain.Specification;

public class QueryWrapper<T> implements Specification<T> {

    Queue<QueryCondition<T>> conditions = new LinkedList<>();

    List<Predicate> where = new ArrayList<>();


    @Override
    public Predicate toPredicate(Root<T> root, CriteriaQuery<?> query, CriteriaBuilder builder) {
        for (QueryCondition<T> condition : conditions) {
            condition.process(root, query, builder);
        }
        // Replaces any earlier restriction on the query; clearing the list afterwards keeps a
        // second call from seeing the first call's predicates.
        query.where(where.toArray(new Predicate[0]));
        where.clear();
        return query.getRestriction();
    }

    public QueryWrapper<T> eq(String column, String value) {
        conditions.add((root, query, builder) -> {
            where.add(builder.equal(root.get(column), value));
        });
        return this;
    }

    public QueryWrapper<T> in(String column, Collection value) {
        conditions.add((root, query, builder) -> {
            where.add(root.get(column).in(value));
        });
        return this;
    }

    public QueryWrapper<T> notIn(String column, Collection value) {
        conditions.add((root, query, builder) -> {
            // An empty collection adds no predicate, so the column is left unfiltered.
            if (value.size() > 0) {
                where.add(builder.not(root.get(column).in(value)));
            }


        });
        return this;
    }

    public QueryWrapper<T> like(String column, String value) {
        // Matches substrings: a value of ab becomes the pattern %ab%.
        conditions.add((root, query, builder) -> {
            where.add(builder.like(root.get(column), "%" + value + "%"));
        });
        return this;
    }
}
